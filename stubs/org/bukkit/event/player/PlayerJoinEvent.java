// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
    Player player;
    /**
     * Read directly here; Bukkit uses getJoinMessage.
     */
    public String joinMessage;

    public PlayerJoinEvent(Player player, String joinMessage) {this.player = player; this.joinMessage = joinMessage;}

    public Player getPlayer() {return player;}
    public void setJoinMessage(String message) {joinMessage = message;}
}
