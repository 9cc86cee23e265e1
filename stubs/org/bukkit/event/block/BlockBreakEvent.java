// Stand-in for the Bukkit API (not part of the plug-in): the server fires it when a player mines a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * Unlike Bukkit's, this stub event is not Cancellable.
 */
public class BlockBreakEvent extends BlockEvent {
    private static final HandlerList handlers = new HandlerList();
    private final Player player;

    public BlockBreakEvent(Block block, Player player) {
        super(block);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
