/*
 * Tests the XSpawners plug-in end to end. Each test starts a new Server in a JUnit temporary
 * folder and loads the plug-in as plugin.yml describes. It then drives the plug-in only through
 * dispatched commands and events fired on the plugin manager. Results are read back from the
 * messages senders received, what players hold, their levels, a spawner block's mob and whether an
 * event was cancelled. The Server constructor clears the handlers of the previous test, so start
 * must run before each test or listeners would pile up.
 */
package Beckstation.XSpawners;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Listeners.SpawnerPlaceListen;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each job of ../shared/JOBS.md, run on the stand-in server that loads the plug-in from plugin.yml.
class XSpawnersTest {
    /**
     * A new folder for every test, so config.yml under plugins/XSpawners is written afresh each
     * time.
     */
    @TempDir
    File folder;
    Server server;
    Player admin;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder);
        server.loadPlugin();
        // Player.hasPermission is exact set membership, so admin holds xspawners.admin and nothing
        // it might imply.
        admin = server.addPlayer("Steve", "xspawners.admin");
    }

    // What a sender was sent, without colour codes, one message a line.
    static String said(List<String> messages) {
        // The regex drops the section sign and the one code character after it, e.g. "§aXSpawners
        // » §fCOW" becomes "XSpawners » COW"; an empty list gives "".
        return String.join("\n", messages).replaceAll("§.", "");
    }

    static List<ItemStack> holds(Player player) {
        // The inventory appends every added item in order, so size counts the items the plug-in
        // gave.
        return List.of(player.getInventory().getContents());
    }

    ShapedRecipe recipe(String key) {
        for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext(); ) {
            // The cast assumes every registered recipe is a ShapedRecipe; any other kind would
            // throw ClassCastException here.
            ShapedRecipe recipe = (ShapedRecipe) it.next();
            if (recipe.getKey().getKey().equals(key)) {
                return recipe;
            }
        }
        // Throwing names the missing key, so the test fails with a clear message.
        throw new AssertionError("no recipe " + key);
    }

    @Test
    void startWritesConfigAndAddsRecipes() {
        assertTrue(new File(folder, "plugins/XSpawners/config.yml").isFile());
        ShapedRecipe cow = recipe("cow_spawner");
        // Eight iron bars ringed around one spawn egg in the centre.
        assertArrayEquals(new String[] {"OOO", "OEO", "OOO"}, cow.getShape());
        assertEquals(Material.COW_SPAWN_EGG, cow.getIngredientMap().get('E').getType());
        assertEquals(Material.IRON_BARS, cow.getIngredientMap().get('O').getType());
        // isSimilar compares type and meta, and BlockStateMeta equality includes the spawner's
        // mob, so a pig spawner would not match.
        assertTrue(cow.getResult().isSimilar(XSpawners.CowSpawner));
        assertEquals(Material.IRON_GOLEM_SPAWN_EGG, recipe("iron_golem_spawner").getIngredientMap().get('E').getType());
    }

    @Test
    void giveToSelf() {
        Player alex = server.addPlayer("Alex");
        server.dispatchCommand(admin, "xspawners give cow");
        server.dispatchCommand(admin, "xspawners give dragon");
        server.dispatchCommand(alex, "xspawners give cow");
        // The unknown mob and Alex's refused attempt add nothing, leaving exactly the one cow
        // spawner.
        assertEquals(1, holds(admin).size());
        assertTrue(holds(admin).get(0).isSimilar(XSpawners.CowSpawner));
        assertEquals("XSpawners » COW Spawner added.\nXSpawners » Unknown Mob Type.", said(admin.messages));
        assertEquals("XSpawners » No Permission.", said(alex.messages));
        assertTrue(holds(alex).isEmpty());
        assertTrue(server.getConsoleSender().messages.isEmpty());
    }

    @Test
    void giveToAnotherPlayer() {
        Player alex = server.addPlayer("Alex");
        // The console holds every permission, and this form names the target player with no give
        // word.
        server.dispatchCommand(server.getConsoleSender(), "xspawners Alex pig");
        assertTrue(holds(alex).get(0).isSimilar(XSpawners.PigSpawner));
        assertEquals("XSpawners » PIG Spawner received!", said(alex.messages));

        server.dispatchCommand(server.getConsoleSender(), "xspawners Nobody pig");
        // The console receives two lines, the plain one and then the prefixed one, while admin
        // below receives only the prefixed line.
        assertEquals("Player not found.\nXSpawners » Player not found!", said(server.getConsoleSender().messages));
        server.dispatchCommand(admin, "xspawners Nobody pig");
        assertEquals("XSpawners » Player not found!", said(admin.messages));
    }

    @Test
    void reloadReadsChangedExpCost() throws Exception {
        Path config = folder.toPath().resolve("plugins/XSpawners/config.yml");
        // This relies on the default config containing "cow: 30" and rewrites only the file on
        // disk.
        Files.writeString(config, Files.readString(config).replace("cow: 30", "cow: 5"));
        server.dispatchCommand(admin, "xspawners reload");
        assertEquals("XSpawners » Reload Successful", said(admin.messages));

        Player crafter = server.addPlayer("Alex", "xspawners.craft.cow");
        assertFalse(craft(crafter, 7, false).isCancelled());
        // 7 minus 5 leaves 2. At the old cost of 30, a level of 7 would have cancelled the craft,
        // so this proves the reload was read.
        assertEquals(2, crafter.getLevel());
    }

    /**
     * Each call adds a new player with the given name and fires BlockBreakEvent directly at a cow
     * spawner block.
     */
    Player mine(String name, boolean silkTouch, String... permissions) {
        Player miner = server.addPlayer(name, permissions);
        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        if (silkTouch) {
            pickaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);
        }
        miner.getInventory().setItemInMainHand(pickaxe);
        Block block = new Block(Material.SPAWNER);
        CreatureSpawner state = (CreatureSpawner) block.getState();
        state.setSpawnedType(EntityType.COW);
        // setSpawnedType changes only the snapshot; update() writes COW back to the block.
        state.update();
        server.getPluginManager().callEvent(new BlockBreakEvent(block, miner));
        return miner;
    }

    @Test
    void miningSpawner() {
        // Two accepted routes: xspawners.mine with Silk Touch, or xspawners.mine.bypass without
        // it.
        for (Player miner : List.of(mine("Silk", true, "xspawners.mine"), mine("Bypass", false, "xspawners.mine.bypass"))) {
            assertEquals(1, holds(miner).size());
            assertTrue(holds(miner).get(0).isSimilar(XSpawners.CowSpawner));
            assertEquals("XSpawners » COW Spawner Collected!", said(miner.messages));
        }
        // The bypass permission alone, with Silk Touch, is expected to be refused with the
        // permission message.
        Player noPermission = mine("NoPermission", true, "xspawners.mine.bypass");
        assertEquals("XSpawners » You need Permission to collect Spawners!", said(noPermission.messages));
        Player noSilk = mine("NoSilk", false, "xspawners.mine");
        assertEquals("XSpawners » You need Silk Touch to mine Spawners!", said(noSilk.messages));
        assertTrue(holds(noPermission).isEmpty() && holds(noSilk).isEmpty());
    }

    static EntityType spawns(Block block) {
        // getState builds a new snapshot on each call, so this reads the block's current mob.
        return ((CreatureSpawner) block.getState()).getSpawnedType();
    }

    @Test
    void placingSpawnerSetsItsMob() {
        // The new block has no mob until the place handler copies it from the held spawner item.
        admin.getInventory().setItemInMainHand(XSpawners.CowSpawner);
        Block block = new Block(Material.SPAWNER);
        server.getPluginManager().callEvent(new BlockPlaceEvent(block, admin));
        assertEquals(EntityType.COW, spawns(block));

        // Called on an unregistered instance, so only setSpawner itself changes the block.
        new SpawnerPlaceListen().setSpawner(block, EntityType.ZOMBIE);
        assertEquals(EntityType.ZOMBIE, spawns(block));
    }

    CraftItemEvent craft(Player crafter, int level, boolean shiftClick) {
        // The level is set before the event fires because the handler reads it to charge the cost.
        crafter.setLevel(level);
        CraftItemEvent craft = new CraftItemEvent(recipe("cow_spawner"), crafter, shiftClick);
        server.getPluginManager().callEvent(craft);
        return craft;
    }

    @Test
    void craftingCostsPermissionAndLevels() {
        Player rich = server.addPlayer("Rich", "xspawners.craft.cow");
        assertFalse(craft(rich, 35, false).isCancelled());
        // 35 minus the cow cost of 30 leaves 5.
        assertEquals(5, rich.getLevel());
        assertEquals("XSpawners » COW Spawner Crafted!", said(rich.messages));
        // A shift-click is refused and charges nothing, so the level stays at 100.
        assertTrue(craft(rich, 100, true).isCancelled());
        assertEquals(100, rich.getLevel());
        // endsWith is needed because Rich's earlier "Crafted!" message is still in the list.
        assertTrue(said(rich.messages).endsWith("XSpawners » Craft Spawners one at a time!"));

        Player poor = server.addPlayer("Poor", "xspawners.craft.cow");
        // 29 is one below the cost of 30, so the craft is cancelled and no levels are taken.
        assertTrue(craft(poor, 29, false).isCancelled());
        assertEquals(29, poor.getLevel());
        assertEquals("XSpawners » Not enough EXP to craft!", said(poor.messages));

        // Permission is checked per mob, so holding only craft.pig does not allow the cow recipe.
        Player unpermitted = server.addPlayer("Unpermitted", "xspawners.craft.pig");
        assertTrue(craft(unpermitted, 100, false).isCancelled());
        assertEquals(100, unpermitted.getLevel());
        assertEquals("XSpawners » You lack the permissions to craft this.", said(unpermitted.messages));
    }
}
