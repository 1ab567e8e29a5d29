// Stand-in for Bukkit's Command: the command that a plug-in is handed.
package org.bukkit.command;

/**
 * Empty here, unlike Bukkit's Command, which holds a name, aliases and usage.
 */
public class Command {
}
