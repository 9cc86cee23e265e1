/*
 * Builds spawner items and their crafting recipes when the plug-in is enabled, then wires up the
 * listeners and the give command. onEnable first publishes the instance in a static field and
 * loads the configuration, because spawner() reads conf.SpawnerOutside for every recipe. It then
 * creates sixteen spawner items, one per mob type, each registering a shaped recipe on the server.
 * The static item fields are filled before any listener is constructed.
 */
package Beckstation.XSpawners;

import Commands.SpawnerGiveCmd;

import Listeners.SpawnerBreakGive;
import Listeners.SpawnerBreakListen;
import Listeners.SpawnerCraftListen;
import Listeners.SpawnerPlaceListen;

import Structure.Conf;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class XSpawners extends JavaPlugin {

    /**
     * Assigned at the start of onEnable and null before it runs.
     */
    public static XSpawners plugin;
    public Conf conf;

    /**
     * Each of these holds a spawner for one mob type, assigned once per onEnable call.
     */
    public static ItemStack ChickenSpawner;
    public static ItemStack CowSpawner;
    public static ItemStack SheepSpawner;
    public static ItemStack PigSpawner;
    public static ItemStack ZombieSpawner;
    public static ItemStack SkeletonSpawner;
    public static ItemStack CreeperSpawner;
    public static ItemStack SpiderSpawner;
    public static ItemStack BlazeSpawner;
    public static ItemStack SlimeSpawner;
    public static ItemStack EndermanSpawner;
    public static ItemStack VillagerSpawner;
    public static ItemStack IronGolemSpawner;
    public static ItemStack BeeSpawner;
    public static ItemStack MagmaCubeSpawner;
    public static ItemStack TurtleSpawner;

    @Override
    public void onEnable() {
        plugin = this;
        conf = new Conf();
        conf.load();

        ChickenSpawner = spawner(EntityType.CHICKEN);
        CowSpawner = spawner(EntityType.COW);
        SheepSpawner = spawner(EntityType.SHEEP);
        PigSpawner = spawner(EntityType.PIG);
        ZombieSpawner = spawner(EntityType.ZOMBIE);
        SkeletonSpawner = spawner(EntityType.SKELETON);
        CreeperSpawner = spawner(EntityType.CREEPER);
        SpiderSpawner = spawner(EntityType.SPIDER);
        BlazeSpawner = spawner(EntityType.BLAZE);
        SlimeSpawner = spawner(EntityType.SLIME);
        EndermanSpawner = spawner(EntityType.ENDERMAN);
        VillagerSpawner = spawner(EntityType.VILLAGER);
        IronGolemSpawner = spawner(EntityType.IRON_GOLEM);
        BeeSpawner = spawner(EntityType.BEE);
        MagmaCubeSpawner = spawner(EntityType.MAGMA_CUBE);
        TurtleSpawner = spawner(EntityType.TURTLE);

        // The listeners copy the items above when they are made.
        getServer().getPluginManager().registerEvents(new SpawnerBreakListen(), this);
        getServer().getPluginManager().registerEvents(new SpawnerBreakGive(), this);
        getServer().getPluginManager().registerEvents(new SpawnerPlaceListen(), this);
        getServer().getPluginManager().registerEvents(new SpawnerCraftListen(), this);

        // Bukkit returns null here when plugin.yml declares no xspawners command, so the command
        // must be listed there.
        getCommand("xspawners").setExecutor(new SpawnerGiveCmd());
    }

    // The spawner item of a mob, named as the messages name it, and its recipe: the mob's spawn egg
    // ringed by eight of the material that config.yml names.
    private ItemStack spawner(EntityType type) {
        ItemStack item = new ItemStack(Material.SPAWNER);
        // A spawner item's meta is a BlockStateMeta, and its block state is a CreatureSpawner;
        // both casts depend on Material.SPAWNER.
        BlockStateMeta meta = (BlockStateMeta) item.getItemMeta();
        CreatureSpawner cs = (CreatureSpawner) meta.getBlockState();
        cs.setSpawnedType(type);
        // The state from getBlockState is not live, so the mob type only sticks after it is
        // written back here and the meta is set on the item.
        meta.setBlockState(cs);
        // For IRON_GOLEM the text is "&2IRON GOLEM &aSpawner", and each '&' before a colour code
        // becomes '§'.
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2" + type.name().replace('_', ' ') + " &aSpawner"));
        item.setItemMeta(meta);

        // IRON_GOLEM gives the recipe key "iron_golem_spawner".
        ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(this, type.name().toLowerCase() + "_spawner"), item);
        recipe.shape("OOO", "OEO", "OOO");
        recipe.setIngredient('O', Material.matchMaterial(conf.SpawnerOutside));
        // The egg's material name comes from the enum name, so IRON_GOLEM looks up
        // "IRON_GOLEM_SPAWN_EGG".
        recipe.setIngredient('E', Material.matchMaterial(type.name() + "_SPAWN_EGG"));
        getServer().addRecipe(recipe);
        return item;
    }
}
