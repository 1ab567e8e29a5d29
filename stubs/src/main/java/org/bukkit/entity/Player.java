// Stand-in for Bukkit's Player: a command sender who plays.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
