// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File dataFolder;

    public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public File getDataFolder() { return dataFolder; }

    public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

    /**
     * Rereads the file on each call, where Bukkit caches it until reloadConfig and uses the
     * bundled config.yml as defaults.
     */
    public FileConfiguration getConfig() { return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + path)) {
            if (replace || !file.exists()) Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
