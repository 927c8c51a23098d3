// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    Map<?, ?> values = Map.of();

    /**
     * No defaults are kept, so a missing path gives null where Bukkit could return a default.
     */
    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value == null ? null : value.toString();
    }
}
