/*
 * Decides whether breaking a spawner counts as collecting it. A player holding a Silk Touch tool
 * in the main hand needs xspawners.mine. A player without Silk Touch needs xspawners.mine.bypass.
 * A player who passes triggers a SpawnerBreakEvent, which SpawnerBreakGive handles; any other
 * player gets a refusal message.
 */
package Listeners;

import Events.SpawnerBreakEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class SpawnerBreakListen implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event){
        Block blockbroken = event.getBlock();
        if(blockbroken.getType().equals(Material.SPAWNER)){
            if(event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)){
                if(event.getPlayer().hasPermission("xspawners.mine")){
                    Bukkit.getServer().getPluginManager().callEvent(new SpawnerBreakEvent(event.getPlayer(), blockbroken));
                }else{
                    event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou need Permission to collect Spawners!"));
                }
            }else{
                // A Silk Touch holder who lacks xspawners.mine is refused without the bypass
                // permission being checked, so the bypass only matters when the held tool has no
                // Silk Touch.
                if(event.getPlayer().hasPermission("xspawners.mine.bypass")){
                    Bukkit.getServer().getPluginManager().callEvent(new SpawnerBreakEvent(event.getPlayer(), blockbroken));
                }else{
                    // This handler never cancels the BlockBreakEvent, so in each branch it only
                    // decides whether a SpawnerBreakEvent is fired or a message is sent.
                    event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou need Silk Touch to mine Spawners!"));
                }
            }
        }
    }
}
