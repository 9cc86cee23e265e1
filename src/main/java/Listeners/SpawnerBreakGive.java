/*
 * Gives a player a spawner item when a SpawnerBreakEvent arrives. The handler reads the mob type
 * of the broken spawner. For each of the sixteen mob types it recognises, it adds the matching
 * prebuilt spawner item to the breaker's inventory and sends a colour-coded confirmation. Those
 * items come from sixteen fields that copy XSpawners' stacks when the listener is constructed. A
 * spawner of any other mob type yields no item and no message.
 */
package Listeners;

import Beckstation.XSpawners.XSpawners;

import Events.SpawnerBreakEvent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

public class SpawnerBreakGive implements Listener {

    /**
     * These instance fields are filled once, when the listener object is created, so each holds
     * whatever ItemStack the XSpawners field referred to at that moment; if XSpawners later
     * assigns a new stack to one of its fields, this listener keeps using the old one.
     */
    public ItemStack ChickenSpawner = XSpawners.ChickenSpawner;
    public ItemStack CowSpawner = XSpawners.CowSpawner;
    public ItemStack SheepSpawner = XSpawners.SheepSpawner;
    public ItemStack PigSpawner = XSpawners.PigSpawner;
    public ItemStack ZombieSpawner = XSpawners.ZombieSpawner;
    public ItemStack SkeletonSpawner = XSpawners.SkeletonSpawner;
    public ItemStack CreeperSpawner = XSpawners.CreeperSpawner;
    public ItemStack SpiderSpawner = XSpawners.SpiderSpawner;
    public ItemStack BlazeSpawner = XSpawners.BlazeSpawner;
    public ItemStack SlimeSpawner = XSpawners.SlimeSpawner;
    public ItemStack EndermanSpawner = XSpawners.EndermanSpawner;
    public ItemStack VillagerSpawner = XSpawners.VillagerSpawner;
    public ItemStack IronGolemSpawner = XSpawners.IronGolemSpawner;
    public ItemStack BeeSpawner = XSpawners.BeeSpawner;
    public ItemStack MagmaCubeSpawner = XSpawners.MagmaCubeSpawner;
    public ItemStack TurtleSpawner = XSpawners.TurtleSpawner;

    @EventHandler
    public void onSpawnerBreak(SpawnerBreakEvent event){
        // The cast needs the event's block to still be a spawner, which holds for events fired by
        // SpawnerBreakListen because it only fires for blocks of type SPAWNER; this state snapshot
        // supplies the spawned type read by every check below.
        CreatureSpawner cs = (CreatureSpawner) event.getSpawner().getState();
        ItemStack minedspawner = new ItemStack(Material.SPAWNER);
        BlockStateMeta meta = (BlockStateMeta) minedspawner.getItemMeta();
        CreatureSpawner css = (CreatureSpawner) meta.getBlockState();
        css.setSpawnedType(cs.getSpawnedType());
        meta.setBlockState(css);
        minedspawner.setItemMeta(meta);

        // CHICKEN
        if(cs.getSpawnedType() == EntityType.CHICKEN){
            // The checks are separate ifs rather than else-ifs, but a spawner has a single spawned
            // type, so at most one branch runs; for example, a COW spawner fails the CHICKEN test
            // and enters only the COW block.
            event.getBreaker().getInventory().addItem(ChickenSpawner);
            // translateAlternateColorCodes turns each &-prefixed code into a Minecraft formatting
            // code: &6&l gives a bold gold prefix, &7&l a bold grey arrow, &2 a dark green mob
            // label and &a light green for the closing text.
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "CHICKEN" + " &aSpawner Collected!"));
        }
        // COW
        if(cs.getSpawnedType() == EntityType.COW){
            event.getBreaker().getInventory().addItem(CowSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "COW" + " &aSpawner Collected!"));
        }
        //SHEEP
        if(cs.getSpawnedType() == EntityType.SHEEP){
            event.getBreaker().getInventory().addItem(SheepSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "SHEEP" + " &aSpawner Collected!"));
        }
        //PIG
        if(cs.getSpawnedType() == EntityType.PIG){
            event.getBreaker().getInventory().addItem(PigSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "PIG" + " &aSpawner Collected!"));
        }
        //ZOMBIE
        if(cs.getSpawnedType() == EntityType.ZOMBIE){
            // Each branch follows the same pattern: give the stack held in the matching field,
            // then send the message with that mob's label inserted between the same fixed prefix
            // and suffix.
            event.getBreaker().getInventory().addItem(ZombieSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "ZOMBIE" + " &aSpawner Collected!"));
        }
        //SKELETON
        if(cs.getSpawnedType() == EntityType.SKELETON){
            event.getBreaker().getInventory().addItem(SkeletonSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "SKELETON" + " &aSpawner Collected!"));
        }
        //CREEPER
        if(cs.getSpawnedType() == EntityType.CREEPER){
            event.getBreaker().getInventory().addItem(CreeperSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "CREEPER" + " &aSpawner Collected!"));
        }
        //SPIDER
        if(cs.getSpawnedType() == EntityType.SPIDER){
            event.getBreaker().getInventory().addItem(SpiderSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "SPIDER" + " &aSpawner Collected!"));
        }
        //BLAZE
        if(cs.getSpawnedType() == EntityType.BLAZE){
            event.getBreaker().getInventory().addItem(BlazeSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "BLAZE" + " &aSpawner Collected!"));
        }
        //SLIME
        if(cs.getSpawnedType() == EntityType.SLIME){
            event.getBreaker().getInventory().addItem(SlimeSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "SLIME" + " &aSpawner Collected!"));
        }
        //ENDERMAN
        if(cs.getSpawnedType() == EntityType.ENDERMAN){
            event.getBreaker().getInventory().addItem(EndermanSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "ENDERMAN" + " &aSpawner Collected!"));
        }
        //VILLAGER
        if(cs.getSpawnedType() == EntityType.VILLAGER){
            event.getBreaker().getInventory().addItem(VillagerSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "VILLAGER" + " &aSpawner Collected!"));
        }
        //IRON GOLEM
        if(cs.getSpawnedType() == EntityType.IRON_GOLEM){
            event.getBreaker().getInventory().addItem(IronGolemSpawner);
            // The label is written by hand, so the player sees IRON GOLEM with a space instead of
            // the enum name IRON_GOLEM; MAGMA CUBE below is written the same way.
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "IRON GOLEM" + " &aSpawner Collected!"));
        }
        //BEE SPAWNER
        if(cs.getSpawnedType() == EntityType.BEE){
            event.getBreaker().getInventory().addItem(BeeSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "BEE" + " &aSpawner Collected!"));
        }
        //MAGMA CUBE
        if(cs.getSpawnedType() == EntityType.MAGMA_CUBE){
            event.getBreaker().getInventory().addItem(MagmaCubeSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "MAGMA CUBE" + " &aSpawner Collected!"));
        }
        //TURTLE
        if(cs.getSpawnedType() == EntityType.TURTLE){
            // TURTLE is the last type tested; a spawner of any type not listed here, such as a
            // cave spider, reaches the end of the handler without giving an item or sending a
            // message.
            event.getBreaker().getInventory().addItem(TurtleSpawner);
            event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + "TURTLE" + " &aSpawner Collected!"));
        }
    }
}
