// Stand-in for Bukkit's old Event: the event types and listener priorities that plug-ins register with.
package org.bukkit.event;

public abstract class Event {
    /**
     * Only one type and one priority here; Bukkit's enums have many.
     */
    public enum Type { BLOCK_DAMAGE }

    public enum Priority { Normal }
}
