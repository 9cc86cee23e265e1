/*
 * Custom event carrying the player who broke a spawner and the spawner's block. Bukkit finds its
 * handlers through the static getHandlerList(), which returns the same list as getHandlers().
 */
package Events;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SpawnerBreakEvent extends Event {
    /**
     * A single list is shared by every instance of this event.
     */
    private static final HandlerList handlers = new HandlerList();
    private final Player breaker;
    private final Block spawner;

    public SpawnerBreakEvent(Player breaker, Block spawner) {
        this.breaker = breaker;
        this.spawner = spawner;
    }

    public Player getBreaker() {
        return breaker;
    }

    public Block getSpawner() {
        return spawner;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
