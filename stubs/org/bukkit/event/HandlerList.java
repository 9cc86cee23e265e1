// Stand-in for the Bukkit API (not part of the plug-in): the handlers registered for one event class.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {
    private static final List<HandlerList> allLists = new ArrayList<>();
    private final List<Consumer<Event>> handlers = new ArrayList<>();

    public HandlerList() {
        allLists.add(this);
    }

    public void register(Consumer<Event> handler) {
        handlers.add(handler);
    }

    public List<Consumer<Event>> getRegisteredListeners() {
        return handlers;
    }

    public static void unregisterAll() {
        for (HandlerList list : allLists) {
            list.handlers.clear();
        }
    }
}
