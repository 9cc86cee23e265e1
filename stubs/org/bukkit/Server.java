// Stand-in for the Bukkit server (not part of the plug-in): it loads the plug-in that plugin.yml names,
// keeps its commands, listeners and recipes, and the players that joined.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Recipe> recipes = new ArrayList<>();

    /** A server started in the given folder; it drops the handlers of any server before it. */
    public Server(File folder) {
        this.folder = folder;
        HandlerList.unregisterAll();
        Bukkit.setServer(this);
    }

    /** Loads the plug-in as a server does: plugin.yml from the classpath, its main class, commands, onEnable. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name, new PluginCommand(name));
        }
        plugin.onEnable();
        return plugin;
    }

    /** A player joins with the permissions granted to it. */
    public Player addPlayer(String name, String... permissions) {
        Player player = new Player(name, permissions);
        players.put(name.toLowerCase(), player);
        return player;
    }

    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
