/*
 * Turns a freshly placed spawner block into a spawner for one specific mob when the player's
 * main-hand item matches one of the spawner items held as templates in XSpawners. On each
 * BlockPlaceEvent, onSpawnerPlace first confirms the block is a spawner with a CreatureSpawner
 * state. It then compares the held item against every template and writes the matching entity type
 * into the block state. The templates are read from XSpawners' static fields once, when the
 * listener is built, so those fields must be set before it is constructed.
 */
package Listeners;

import Beckstation.XSpawners.XSpawners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class SpawnerPlaceListen implements Listener {
    /**
     * Each template field copies the reference XSpawners holds at construction time; if the
     * XSpawners field is reassigned later, this listener keeps the old item.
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


    /**
     * Sets the mob of a spawner block through its state snapshot; the block must already hold a
     * CreatureSpawner state, or the cast throws ClassCastException.
     */
    public void setSpawner(Block block, EntityType entity) {
        CreatureSpawner spawner = (CreatureSpawner) block.getState();
        spawner.setSpawnedType(entity);
        // Block states are snapshots, so the new type reaches the world only once update() writes
        // it back.
        spawner.update();
    }

    @EventHandler
    public void onSpawnerPlace(BlockPlaceEvent event) {
        Block block = event.getBlockPlaced();
        // Templates are matched against the player's main-hand stack.
        ItemStack helditem = event.getPlayer().getInventory().getItemInMainHand();
        // Both checks guard the casts below: only spawner blocks whose state is a CreatureSpawner
        // go on, and any other placed block passes through unchanged.
        if(event.getBlock().getType() == Material.SPAWNER && block.getState() instanceof CreatureSpawner) {
            // isSimilar compares material and item meta but ignores stack size, so a stack of 5
            // chicken spawner items matches the single template and the block becomes a CHICKEN
            // spawner. The checks are not exclusive: if several templates matched, each would be
            // applied in turn and the last would remain.
            if(helditem.isSimilar(ChickenSpawner)) {
                // A fresh state is fetched for each match, since every getState call returns its
                // own snapshot of the block.
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.CHICKEN);
                cs.update();
            }
            if(helditem.isSimilar(CowSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.COW);
                cs.update();
            }
            if(helditem.isSimilar(SheepSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.SHEEP);
                cs.update();
            }
            if(helditem.isSimilar(PigSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.PIG);
                cs.update();
            }
            if(helditem.isSimilar(ZombieSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.ZOMBIE);
                cs.update();
            }
            if(helditem.isSimilar(SkeletonSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.SKELETON);
                cs.update();
            }
            if(helditem.isSimilar(CreeperSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.CREEPER);
                cs.update();
            }

            // Spider and the checks after it follow the same three steps: fetch the state, set the
            // type, write it back.
            if(helditem.isSimilar(SpiderSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.SPIDER);
                cs.update();
            }
            if(helditem.isSimilar(BlazeSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.BLAZE);
                cs.update();
            }
            if(helditem.isSimilar(SlimeSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.SLIME);
                cs.update();
            }
            if(helditem.isSimilar(EndermanSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.ENDERMAN);
                cs.update();
            }
            if(helditem.isSimilar(VillagerSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.VILLAGER);
                cs.update();
            }
            // The IronGolemSpawner template maps to the IRON_GOLEM entity type.
            if(helditem.isSimilar(IronGolemSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.IRON_GOLEM);
                cs.update();
            }
            if(helditem.isSimilar(BeeSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.BEE);
                cs.update();
            }
            if(helditem.isSimilar(MagmaCubeSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.MAGMA_CUBE);
                cs.update();
            }
            // A held item matching none of the templates leaves the spawner with whatever type it
            // had when placed.
            if(helditem.isSimilar(TurtleSpawner)) {
                CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
                cs.setSpawnedType(EntityType.TURTLE);
                cs.update();
            }



        }
    
    }
}
