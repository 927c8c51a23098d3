/*
 * Handles the plugin's main command. The first argument, matched case-insensitively, picks reload,
 * reset, version or info, each guarded by its own permission, and replies use messages from
 * Fields. Reload and reset also swap the FileConfiguration that Fields holds statically, so later
 * messages come from the refreshed file.
 */
package me.st3rmy.anticommandscolon.commands;

import me.st3rmy.anticommandscolon.AntiCommandsColon;
import me.st3rmy.anticommandscolon.utils.Fields;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    private final AntiCommandsColon antiCommandsColon;

    public MainCommand(AntiCommandsColon antiCommandsColon){
        this.antiCommandsColon = antiCommandsColon;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Senders other than players and the console get no reply at all.
        if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
            if (args.length > 0) {
                // Arrow cases do not fall through, and the break inside each permitted branch
                // leaves the switch so the no-permission message is skipped.
                switch (args[0].toLowerCase()) {
                    case "reload" -> {
                        if (sender.hasPermission("anticommandscolon.reload")) {
                            antiCommandsColon.getYamlConfig().reload();
                            // Fields reads from its static config, so it must be repointed after a
                            // reload or messages keep coming from the old configuration.
                            Fields.config = antiCommandsColon.getYamlConfig().getConfig();
                            sender.sendMessage(Fields.RELOADED.getMessage());
                            break;
                        }
                        sender.sendMessage(Fields.NO_PERMS.getMessage());
                    }
                    case "reset" -> {
                        if (sender.hasPermission("anticommandscolon.reset")) {
                            // Reset is followed by the same repointing of Fields.config as reload.
                            antiCommandsColon.getYamlConfig().reset();
                            Fields.config = antiCommandsColon.getYamlConfig().getConfig();
                            sender.sendMessage(Fields.RESET.getMessage());
                            break;
                        }
                        sender.sendMessage(Fields.NO_PERMS.getMessage());
                    }
                    case "version" -> {
                        if (sender.hasPermission("anticommandscolon.version")) {
                            sender.sendMessage(antiCommandsColon.toColor("\n&fAuthor: &5PluginDev\n&fVersion: &a1.3.1\n&fCoded with &c<3 &fIn Italy\n \n"));
                            break;
                        }
                        sender.sendMessage(Fields.NO_PERMS.getMessage());
                    }
                    case "info" -> {
                        if (sender.hasPermission("anticommandscolon.info")) {
                            sender.sendMessage(antiCommandsColon.toColor("\n&e&lAntiCommandsColon: \n \n\n&6SubCommands and Permissions:\n \n\n&e/AntiCommandsColon Reload - anticommandscolon.reload\n&e/AntiCommandsColon Reset - anticommandscolon.reset\n&e/AntiCommandsColon Version - anticommandscolon.version\n&e/AntiCommandsColon Info - anticommandscolon.info\n \n\n&eByPass Permission - anticommandscolon.bypass\n \n"));
                            break;
                        }
                        sender.sendMessage(Fields.NO_PERMS.getMessage());
                    }
                    // Any other first argument, such as "help", gets the unknown-argument message.
                    default -> sender.sendMessage(Fields.UNKNOWN_ARG.getMessage());
                }
            } else {
                sender.sendMessage(Fields.NO_ARGS.getMessage());
            }
        }
        // Always returning true keeps Bukkit from printing the command's usage text, even when
        // nothing was sent.
        return true;
    }
}
