// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
    Player player;
    /**
     * Read directly here; Bukkit uses getKeepInventory and getKeepLevel.
     */
    public boolean keepInventory, keepLevel;

    public PlayerDeathEvent(Player player) {this.player = player;}
    public Player getEntity() {return player;}
    public void setKeepInventory(boolean keep) {keepInventory = keep;}
    public void setKeepLevel(boolean keep) {keepLevel = keep;}
}
