// Stand-in for Bukkit's Player: it keeps what its client shows; ops hold all permissions.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    public String name;
    boolean op;
    public List<String> chat = new ArrayList<>();
    public String title, subtitle, actionBar;

    public Player(String name, World world, boolean op) {super(world); this.name = name; this.op = op;}

    public void sendMessage(String message) {chat.add(message);}
    public boolean hasPermission(String permission) {return op;}
    /**
     * Fixed at 20, unlike Bukkit, which returns the current health.
     */
    public double getHealth() {return 20;}
    public Spigot spigot() {return new Spigot();}

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {this.title = title; this.subtitle = subtitle;}

    public class Spigot {
        /**
         * The type is ignored, so chat and system messages would land in actionBar too.
         */
        public void sendMessage(ChatMessageType type, BaseComponent... components) {actionBar = BaseComponent.toLegacyText(components);}
    }
}
