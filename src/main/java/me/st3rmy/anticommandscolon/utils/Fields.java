/*
 * Maps each message key to its path in the configuration and renders it with & color codes. It
 * reads from a shared static FileConfiguration, which is first taken from the plugin instance when
 * the enum loads.
 */
package me.st3rmy.anticommandscolon.utils;

import me.st3rmy.anticommandscolon.AntiCommandsColon;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public enum Fields {

    RELOADED("messages.reload"),
    RESET("messages.reset-config"),
    NO_PERMS("messages.no-perms"),
    NO_ARGS("messages.no-args"),
    UNKNOWN_ARG("messages.unknown-arg"),
    ANTI_COLON("anticolon.denied"),
    ;

    private final String path;
    public static FileConfiguration config;

    static {
        config = AntiCommandsColon.getInstance().getConfig();
    }

    Fields(String path){
        this.path = path;
    }

    public String getMessage(){

        String str = config.getString(path);
        // An empty entry yields null; otherwise the configured prefix goes in front.
        return str.length() == 0 ? null : ChatColor.translateAlternateColorCodes('&', config.getString("prefix")+str);
    }

    public String getString(){
        String str = config.getString(path);

        return str.length() == 0 ? null : ChatColor.translateAlternateColorCodes('&', str);
    }

}
