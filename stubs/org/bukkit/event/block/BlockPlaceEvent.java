// Stand-in for Bukkit's BlockPlaceEvent: handlers run for an event's own class only.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockBreakEvent {
    public BlockPlaceEvent(Block block, Player player) {super(block, player);}
}
