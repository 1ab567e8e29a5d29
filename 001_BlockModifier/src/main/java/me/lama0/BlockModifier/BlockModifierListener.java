/*
 * On each block damage by a player who has the mode on, rewrites the block's type id and data
 * value from that player's stored settings.
 */
package me.lama0.BlockModifier;

import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;

public class BlockModifierListener extends BlockListener {
    /**
     * Static, so every listener instance uses the plugin passed to the most recent constructor.
     */
    public static BlockModifier plugin;
    public BlockModifierListener(BlockModifier instance) {
        plugin = instance;
    }
    
    @Override
    public void onBlockDamage(BlockDamageEvent event) {
        if (plugin.enabled(event.getPlayer())) {
            event.getBlock().setTypeId(plugin.getPlayerID(event.getPlayer()));

            byte dmg = plugin.getPlayerDMG(event.getPlayer());
            // Turns the -1 marker from the one-argument command into data value 0.
            if(dmg < 0) dmg = 0;
            event.getBlock().setData(dmg);
        }
    }
}
