// Stand-in for the Bukkit server: loads the plugin that plugin.yml names and runs typed commands.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.function.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public void load(File pluginsFolder) throws Exception {
        Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        // Only the bare names from plugin.yml are registered, while Bukkit also registers each one
        // under its plugin-name prefix with a colon, so here any prefixed label finds no command.
        description.get("commands").keySet().forEach(name -> commands.put(name, new PluginCommand()));
        JavaPlugin plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, "" + description.get("name")));
        // Bukkit calls onLoad before onEnable, but this stub goes straight to onEnable.
        plugin.onEnable();
    }

    public void player(Player player, String line) throws Exception {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) dispatch(player, event.getMessage().substring(1));
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command.");
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static Player player(Predicate<String> permissions, Consumer<String> messages) {
        return new Player() {
            public void sendMessage(String message) { if (message != null) messages.accept(message); }

            public boolean hasPermission(String name) { return permissions.test(name); }
        };
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File("plugins"));
        Player player = player(List.of(args)::contains, message -> System.out.println("[Player] " + message));
        ConsoleCommandSender console = new ConsoleCommandSender() {
            public void sendMessage(String message) { if (message != null) System.out.println("[Console] " + message); }

            public boolean hasPermission(String name) { return true; }
        };
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.startsWith("/")) server.player(player, line);
            else server.dispatch(console, line);
        }
    }
}
