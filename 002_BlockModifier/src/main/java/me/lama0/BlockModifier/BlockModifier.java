/*
 * Turns blocks into a chosen type when players in a toggled mode hit them. Commands set the one
 * shared type id or add and remove the sender from the user list, and the listener registered in
 * onEnable reads both on each block damage event.
 */
package me.lama0.BlockModifier;

import java.util.ArrayList;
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
	private final BlockModifierListener blockListener = new BlockModifierListener(this);
	public final ArrayList<Player> BlockModifyerUsers = new ArrayList<Player>();
	/**
	 * Block type id shared by all users and read by the listener on every hit; any player's
	 * command changes it for everyone. Starts at 35.
	 */
	public int Id=35;

    public void onEnable(){
    	log.info("[BlockModifier] v1.2.1 has been enabled! Yay!");
    	log.info("[BlockModifier] created by Tinker_7!");
    	PluginManager pm = getServer().getPluginManager();
    	pm.registerEvent(Event.Type.BLOCK_DAMAGE, blockListener, Event.Priority.Normal, this);
    }
    
    
    public void onDisable(){
    	log.info("[BlockModifier] has been disabled!");
    	
    }
    
    // With an argument the block id is set, without one the mode is toggled for the sender
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (commandLabel.equalsIgnoreCase("BlockModifier")){
        
         if (args.length>0) {
             // A non-numeric argument makes parseInt throw NumberFormatException, leaving Id
             // unchanged.
             Id =Integer.parseInt(args[0]);
         }else{
         	toggleBlockModifyer(sender);
         }
        }
         // Checked separately, so bm acts as a short alias with the same two branches.
         if (commandLabel.equalsIgnoreCase("bm")){
 
         if (args.length>0) {
             Id =Integer.parseInt(args[0]);
         }else{
          	toggleBlockModifyer(sender);
         }
        } 
    	return false;

    }
    
    private void toggleBlockModifyer(CommandSender sender) {
    	// Membership picks the direction: a player not in the list is added, one already in it is
    	// removed.
    	if (!enabled((Player) sender)){
    		BlockModifyerUsers.add((Player) sender);
    		sender.sendMessage(ChatColor.BLUE + "BlockModifier has been enabled!");
    		
    	} else {
    		BlockModifyerUsers.remove(sender);
    		sender.sendMessage(ChatColor.RED + "BlockModifier has been disabled!");
    		
    		
    }
    }
    public boolean enabled(Player player) {
    	return BlockModifyerUsers.contains(player);
    }
    
}
