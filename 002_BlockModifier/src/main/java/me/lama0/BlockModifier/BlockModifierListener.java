/*
 * Turns each block an enabled player damages into the plugin's current type id, reading the plugin
 * through a static field that the constructor sets.
 */
package me.lama0.BlockModifier;

import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;

public class BlockModifierListener extends BlockListener {
	 public static BlockModifier plugin;
	 
	 public BlockModifierListener(BlockModifier instance) {
	        plugin = instance;
	    }
	 
	 public void onBlockDamage(BlockDamageEvent event) {
		 if (plugin.enabled(event.getPlayer())){
			 event.getBlock().setTypeId(plugin.Id);
		 }
	 }

}
