// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.World;

public class Block {
    World world;

    public Block(World world) {this.world = world;}
    public World getWorld() {return world;}
}
