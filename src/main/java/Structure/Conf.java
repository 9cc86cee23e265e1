/*
 * Holds the experience cost for each spawner mob and the material name used for spawner crafting,
 * both read from config.yml in the plugin's data folder. The constructor copies the bundled
 * config.yml out if the file is absent and parses it. The public fields keep their built-in
 * defaults until load() is called. reloadConfig() re-reads the file from disk and then calls
 * load(), and other code reads the public fields directly.
 */
package Structure;

import Beckstation.XSpawners.XSpawners;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Conf
{
    /**
     * The file is fixed at construction, so every reload reads the same config.yml path.
     */
    private final File file;
    private FileConfiguration config;


    public int ChickenSpawnerEXP = 30;
    public int CowSpawnerEXP = 30;
    public int SheepSpawnerEXP = 30;
    public int PigSpawnerEXP = 30;
    public int ZombieSpawnerEXP = 30;
    public int SkeletonSpawnerEXP = 30;
    public int CreeperSpawnerEXP = 30;
    public int SpiderSpawnerEXP = 30;
    public int BlazeSpawnerEXP = 30;
    public int SlimeSpawnerEXP = 30;
    public int PigmanSpawnerEXP = 30;
    public int EndermanSpawnerEXP = 30;
    public int VillagerSpawnerEXP = 30;
    public int MagmaSpawnerEXP = 30;
    public int BeeSpawnerEXP = 30;
    public int TurtleSpawnerEXP = 30;
    public int IronGolemSpawnerEXP = 60;
    public String SpawnerOutside = "IRON_BARS";




    /**
     * XSpawners.plugin must be set first, as both the data folder and the bundled resource come
     * from it.
     */
    public Conf() {
        this.file = new File(XSpawners.plugin.getDataFolder(), "config.yml");
        if (!this.file.exists()) {
            // Passing false means an existing file is never overwritten.
            XSpawners.plugin.saveResource("config.yml", false);
        }
        this.config = YamlConfiguration.loadConfiguration(this.file);
    }
    
    
    public void reloadConfig() {
        // Re-parsing before load() matters: load() reads only the cached configuration, so without
        // this step edits on disk would not be seen.
        this.config = YamlConfiguration.loadConfiguration(this.file);
        load();
    }
    
    public void load() {
        // Each getInt falls back to its default when the key is absent; for example, a file
        // without spawner-exp-required.cow leaves CowSpawnerEXP at 30.
        this.ChickenSpawnerEXP = this.config.getInt("spawner-exp-required.chicken", 30);
        this.CowSpawnerEXP = this.config.getInt("spawner-exp-required.cow", 30);
        this.SheepSpawnerEXP = this.config.getInt("spawner-exp-required.sheep", 30);
        this.PigSpawnerEXP = this.config.getInt("spawner-exp-required.pig", 30);
        this.ZombieSpawnerEXP = this.config.getInt("spawner-exp-required.zombie", 30);
        this.SkeletonSpawnerEXP = this.config.getInt("spawner-exp-required.skeleton", 30);
        this.CreeperSpawnerEXP = this.config.getInt("spawner-exp-required.creeper", 30);
        this.SpiderSpawnerEXP = this.config.getInt("spawner-exp-required.spider", 30);
        this.BlazeSpawnerEXP = this.config.getInt("spawner-exp-required.blaze", 30);
        this.SlimeSpawnerEXP = this.config.getInt("spawner-exp-required.slime", 30);
        this.PigmanSpawnerEXP = this.config.getInt("spawner-exp-required.pigman", 30);
        this.EndermanSpawnerEXP = this.config.getInt("spawner-exp-required.enderman", 30);
        this.VillagerSpawnerEXP = this.config.getInt("spawner-exp-required.villager", 30);
        // The magma cube cost is read from the key magmacube.
        this.MagmaSpawnerEXP = this.config.getInt("spawner-exp-required.magmacube", 30);
        this.BeeSpawnerEXP = this.config.getInt("spawner-exp-required.bee", 30);
        this.TurtleSpawnerEXP = this.config.getInt("spawner-exp-required.turtle", 30);
        // Iron golem is the one mob whose default is 60 rather than 30.
        this.IronGolemSpawnerEXP = this.config.getInt("spawner-exp-required.iron_golem", 60);


        // No fallback is passed here, so when the key is absent the field does not keep IRON_BARS.
        this.SpawnerOutside = this.config.getString("spawner-crafting.material");

    }
    
}
