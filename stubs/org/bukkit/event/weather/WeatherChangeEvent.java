// Stand-in for Bukkit's WeatherChangeEvent.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Event;

/**
 * Lacks Bukkit's rain state.
 */
public class WeatherChangeEvent extends Event {
    World world;

    public WeatherChangeEvent(World world) {this.world = world;}
    public World getWorld() {return world;}
}
