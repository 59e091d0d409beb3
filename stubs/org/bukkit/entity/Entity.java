// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    World world;
    public Location teleportedTo;

    public Entity(World world) {this.world = world;}
    public World getWorld() {return world;}
    /**
     * Only records the target, unlike Bukkit, where the entity moves and a boolean is returned.
     */
    public void teleport(Location location) {teleportedTo = location;}
}
