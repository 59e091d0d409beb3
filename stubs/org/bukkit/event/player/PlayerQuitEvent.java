// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
    Player player;
    /**
     * Read directly here; Bukkit uses getQuitMessage.
     */
    public String quitMessage;

    public PlayerQuitEvent(Player player, String quitMessage) {this.player = player; this.quitMessage = quitMessage;}

    public Player getPlayer() {return player;}
    public void setQuitMessage(String message) {quitMessage = message;}
}
