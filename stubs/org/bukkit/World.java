// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
    String name;
    Location spawn = new Location();
    public long time;

    public World(String name) {this.name = name;}
    public String getName() {return name;}
    public void setTime(long time) {this.time = time;}
    /**
     * Always the same blank Location, unlike Bukkit's spawn.
     */
    public Location getSpawnLocation() {return spawn;}
}
