// Stand-in for Bukkit's old BlockListener: block events, each ignored unless overridden.
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
    public void onBlockDamage(BlockDamageEvent event) {
    }
}
