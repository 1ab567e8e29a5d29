/*
 * Lets each player switch on a mode in which damaging a block turns it into a chosen block type
 * and data value. The command handler stores a type id and data value per player in two maps and
 * adds the player to the enabled set. The listener registered in onEnable reads these back through
 * enabled, getPlayerID and getPlayerDMG on every block damage event. All settings live only in
 * memory, keyed by the Player object.
 */
package me.lama0.BlockModifier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockModifier extends JavaPlugin {
    private static final Logger log = Logger.getLogger("Minecraft");
    /**
     * The listener is given this plugin so it can look up each player's settings when a block is
     * damaged.
     */
    private final BlockModifierListener blockListener = new BlockModifierListener(this);
    /**
     * Being in this set is the only thing that decides whether the listener changes a player's
     * blocks.
     */
    private final HashSet<Player> blockModifierUsers = new HashSet<Player>();
    public static final int defaultID = 0;
    public static final byte defaultDMG = 0;
    /**
     * Maps for block type id and data value, filled by onCommand; data is kept as an Integer and
     * narrowed to a byte when read.
     */
    private HashMap<Player, Integer> ids = new HashMap<Player, Integer>();
    private HashMap<Player, Integer> dmgs = new HashMap<Player, Integer>();

    @Override
    public void onEnable() {
        log.info("[BlockModifier] v2.0 has been enabled! Yay!");
        log.info("[BlockModifier] created by Maker_One! Contributors: HelperTwo, HelperThree!");
        PluginManager pm = this.getServer().getPluginManager();
        // Without this registration no block damage event reaches the listener, so enabling the
        // mode would have no effect.
        pm.registerEvent(Event.Type.BLOCK_DAMAGE, blockListener, Event.Priority.Normal, this);
    }

    @Override
    public void onDisable() {
        log.info("[BlockModifier] has been disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if (commandLabel.equalsIgnoreCase("BlockModifier") || commandLabel.equalsIgnoreCase("bm")) {
                // A single argument is taken as the type id; a non-numeric one makes parseInt
                // throw before either map changes, so earlier settings stay.
                if(args.length == 1) {
                    ids.put(player, Integer.parseInt(args[0]));
                    // -1 means no data value; the listener clamps it to 0
                    dmgs.put(player, -1);
                    // Unlike toggling, this only ever turns the mode on, so picking a new id never
                    // switches it off.
                    this.setBlockModifier(player, true);
                    player.sendMessage(ChatColor.BLUE + "Your BlockModifier ID is now " + args[0]);
                }
                else if (args.length == 2 && args[0].equals("wool")) {
                    int colorId = getColorId(args[1]);

                    ids.put(player, 35);
                    dmgs.put(player, colorId);
                    this.setBlockModifier(player, true);
                    player.sendMessage(ChatColor.BLUE + "Your BlockModifier ID is now " + args[0] + ":" + args[1]);
                }
                else toggleBlockModifier(player);
                return true;
            }
        }
        // Senders that are not players, and other command labels, fall through to false.
        return false; 
    }

    /**
     * Exact, case-sensitive match, so "Red" or any unlisted name falls through to 0.
     */
    private int getColorId(String color)
    {
        if (color.equals("orange")) {
            return 1;
        }
        else if (color.equals("magenta")) {
            return 2;
        }
        else if (color.equals("lightblue")) {
            return 3;
        }
        else if (color.equals("yellow")) {
            return 4;
        }
        else if (color.equals("lime")) {
            return 5;
        }
        else if (color.equals("pink")) {
            return 6;
        }
        else if (color.equals("grey")) {
            return 7;
        }
        else if (color.equals("lightgrey")) {
            return 8;
        }
        else if (color.equals("cyan")) {
            return 9;
        }
        else if (color.equals("purple")) {
            return 10;
        }
        else if (color.equals("blue")) {
            return 11;
        }
        else if (color.equals("brown")) {
            return 12;
        }
        else if (color.equals("green")) {
            return 13;
        }
        else if (color.equals("red")) {
            return 14;
        }
        else if (color.equals("black")) {
            return 15;
        }
        else if (color.equals("error")) {
            return 16;
        }
        else {
            return 0;
        }
    }
    
    private void toggleBlockModifier(Player sender) {
        if (!this.enabled(sender)) {
            blockModifierUsers.add(sender);
            sender.sendMessage(ChatColor.BLUE + "BlockModifier has been enabled!");
        } else {
            blockModifierUsers.remove(sender);
            sender.sendMessage(ChatColor.RED + "BlockModifier has been disabled!");
        }
    }
    
    /**
     * Acts only when the requested state differs from the current one, so enabling an already
     * enabled player sends no message.
     */
    private void setBlockModifier(Player sender, boolean setTo) {
        if (setTo && !this.enabled(sender)) {
            sender.sendMessage(ChatColor.BLUE + "BlockModifier has been enabled!");
            blockModifierUsers.add(sender);
        } else if (!setTo && this.enabled(sender)) {
            sender.sendMessage(ChatColor.BLUE + "BlockModifier has been disabled!");
            blockModifierUsers.remove(sender);
        }
    }
    
    public boolean enabled(Player player) {
        return blockModifierUsers.contains(player);
    }
 
    /**
     * A player who never ran the command gets type 0.
     */
    public int getPlayerID(Player player) {
        if(ids.containsKey(player)) return ids.get(player);
        return this.defaultID;
    }

    public byte getPlayerDMG(Player player) {
        // byteValue keeps the low 8 bits, so the -1 marker stays -1 and the colour values 0 to 16
        // pass unchanged.
        if(dmgs.containsKey(player)) return dmgs.get(player).byteValue();
        return this.defaultDMG;
    }
}
