// Stand-in for Bukkit's Listener: what a plug-in registers to hear events.
package org.bukkit.event;

public interface Listener {
}
