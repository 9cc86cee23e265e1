// Stand-in for the Bukkit API (not part of the plug-in): an event, whose class keeps the HandlerList of its handlers.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
