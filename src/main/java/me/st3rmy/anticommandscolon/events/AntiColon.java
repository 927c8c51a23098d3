/*
 * Cancels any player command whose first word, slash included, holds a colon, as in /minecraft:op,
 * unless the player has anticommandscolon.bypass. The player is then sent the ANTI_COLON text from
 * Fields.
 */
package me.st3rmy.anticommandscolon.events;

import me.st3rmy.anticommandscolon.utils.Fields;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class AntiColon implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event){
        // Only the command word counts, not a colon in its arguments.
        if (event.getMessage().split(" ")[0].contains(":") && !event.getPlayer().hasPermission("anticommandscolon.bypass")) {
            event.setCancelled(true);
            event.getPlayer().sendMessage(Fields.ANTI_COLON.getString());
        }
    }
}
