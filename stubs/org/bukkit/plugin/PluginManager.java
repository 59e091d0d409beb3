// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    public Map<String, Plugin> plugins = new HashMap<>();
    List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name) {return plugins.get(name);}
    public void disablePlugin(Plugin plugin) {plugin.onDisable();}
    public void registerEvents(Listener listener, Plugin plugin) {listeners.add(listener);}

    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method handler : listener.getClass().getMethods()) {
                // Priorities and ignoreCancelled are not read, unlike Bukkit, so every matching
                // handler runs even after another cancels the event.
                if (!handler.isAnnotationPresent(EventHandler.class) || handler.getParameterTypes()[0] != event.getClass()) continue;
                try {handler.invoke(listener, event);} catch (ReflectiveOperationException e) {throw new IllegalStateException(e);}
            }
        }
    }
}
