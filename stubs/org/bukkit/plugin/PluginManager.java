// Stand-in for the Bukkit API (not part of the plug-in): registers listeners' handlers and fires events to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {
    /** Puts each @EventHandler method into the HandlerList that its event class's static getHandlerList() gives. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) {
                continue;
            }
            Class<?> eventClass = method.getParameterTypes()[0];
            HandlerList handlers;
            try {
                handlers = (HandlerList) eventClass.getMethod("getHandlerList").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(eventClass.getName() + " has no static getHandlerList()", e);
            }
            handlers.register(event -> {
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    }

    public void callEvent(Event event) {
        for (Consumer<Event> handler : event.getHandlers().getRegisteredListeners()) {
            handler.accept(event);
        }
    }
}
