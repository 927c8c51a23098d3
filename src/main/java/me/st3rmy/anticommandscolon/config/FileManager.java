/*
 * Wraps one YAML file in the plugin's data folder. Construction copies the bundled file there only
 * if it is absent, then loads it. Reset overwrites it from the bundle before rereading it.
 */
package me.st3rmy.anticommandscolon.config;

import java.io.File;

import me.st3rmy.anticommandscolon.AntiCommandsColon;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

    private final File file;
    private FileConfiguration config;

    public FileManager(File dataFolder, String fileName){
        this.file = new File(dataFolder, fileName);
        AntiCommandsColon.getInstance().saveResource(fileName, false);
        reload();
    }

    public void reload(){
        config = YamlConfiguration.loadConfiguration(file);
    }

    public void reset(){
        AntiCommandsColon.getInstance().saveResource(file.getName(), true);
        reload();
    }

    public FileConfiguration getConfig(){
        return config;
    }
}
