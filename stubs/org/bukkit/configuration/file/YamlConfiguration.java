// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            // Malformed YAML throws here, unlike Bukkit, which logs it.
            if (new Yaml().load(reader) instanceof java.util.Map<?, ?> values) config.values = values;
        } catch (IOException ignored) { // an empty configuration, as in Bukkit
        }
        return config;
    }
}
