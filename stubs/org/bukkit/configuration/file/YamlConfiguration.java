// Stand-in for the Bukkit API (not part of the plug-in): a configuration parsed from a YAML file by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    /** The file's settings; a file that is missing or not YAML gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Object root = new Yaml().load(reader);
            return new YamlConfiguration(root instanceof Map ? (Map<?, ?>) root : Map.of());
        } catch (IOException | YAMLException e) {
            return new YamlConfiguration(Map.of());
        }
    }
}
