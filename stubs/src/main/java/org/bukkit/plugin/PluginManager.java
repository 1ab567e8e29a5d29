// Stand-in for Bukkit's PluginManager: keeps each listener under its event type and hands it the events of that type.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Event.Type, List<Listener>> listeners = new EnumMap<Event.Type, List<Listener>>(Event.Type.class);

    public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
        // Priority is ignored here; Bukkit calls listeners in priority order.
        listeners.computeIfAbsent(type, t -> new ArrayList<Listener>()).add(listener);
    }

    public void callEvent(BlockDamageEvent event) {
        for (Listener listener : listeners.getOrDefault(Event.Type.BLOCK_DAMAGE, List.of())) {
            ((BlockListener) listener).onBlockDamage(event);
        }
    }
}
