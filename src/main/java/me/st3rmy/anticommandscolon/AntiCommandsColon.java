/*
 * Plugin entry point that stores itself for static access, loads config.yml through FileManager,
 * and binds the main command and the AntiColon listener. The instance must be set before Fields is
 * first used.
 */
package me.st3rmy.anticommandscolon;

import me.st3rmy.anticommandscolon.commands.MainCommand;
import me.st3rmy.anticommandscolon.config.FileManager;
import me.st3rmy.anticommandscolon.events.AntiColon;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class AntiCommandsColon extends JavaPlugin {

    public static AntiCommandsColon instance;
    private FileManager yamlConfig;

    public static AntiCommandsColon getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;
        yamlConfig = new FileManager(getDataFolder(), "config.yml");

        this.getCommand("anticommandscolon").setExecutor(new MainCommand(this));

        this.getServer().getPluginManager().registerEvents(new AntiColon(), this);
    }

    @Override
    public void onDisable() {
    }

    public String toColor(String text){
        // Turns & color codes such as "&a" into Bukkit's section-sign codes.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public FileManager getYamlConfig(){
        return yamlConfig;
    }
}
