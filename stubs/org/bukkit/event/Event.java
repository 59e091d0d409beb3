// Stand-in for Bukkit's Event.
package org.bukkit.event;

public class Event {
    boolean cancelled;

    /**
     * Any event can be cancelled here; in Bukkit only events implementing Cancellable can.
     */
    public void setCancelled(boolean cancel) {cancelled = cancel;}
    public boolean isCancelled() {return cancelled;}
}
