// Stand-in for the Bukkit API (not part of the plug-in): the server fires it when a player takes a recipe's result.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private final Recipe recipe;
    private final HumanEntity whoClicked;
    private final boolean shiftClick;
    private boolean cancelled;

    // A shift-click crafts as many of the result as the grid holds, in this one event.
    public CraftItemEvent(Recipe recipe, HumanEntity whoClicked, boolean shiftClick) {
        this.recipe = recipe;
        this.whoClicked = whoClicked;
        this.shiftClick = shiftClick;
    }

    public boolean isShiftClick() {
        return shiftClick;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
