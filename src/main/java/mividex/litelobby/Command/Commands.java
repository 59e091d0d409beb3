/*
 * Handles the LiteLobby command: anything other than exactly one argument prints the help text,
 * and "reload" reloads the config for permitted senders and then reapplies the fixed time to each
 * listed world, as LiteLobby does at enable. Any other single argument falls through to return
 * false.
 */
package mividex.litelobby.Command;

import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import mividex.litelobby.LiteLobby;
import mividex.litelobby.Utils.Config;

public class Commands implements CommandExecutor {
    @Override
    @ParametersAreNonnullByDefault
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("LiteLobby")) {
            // Zero arguments or two or more both show help; the reload line appears only to
            // senders who hold litelobby.reload, so the help matches what they may run.
            if (args.length != 1) {
                sender.sendMessage(Config.getMessageFromConfig("Commands.help.top"));
                sender.sendMessage(Config.getMessageFromConfig("Commands.help.plugin"));
                if (sender.hasPermission("litelobby.reload")) {
                    sender.sendMessage(Config.getMessageFromConfig("Commands.help.reload"));
                }
                sender.sendMessage(Config.getMessageFromConfig("Commands.help.bottom"));
                return true;
            }
            if (args[0].equalsIgnoreCase("reload")) {
                if(sender.hasPermission("litelobby.reload")){
                    // The reload comes first so that the flags, world list and time read below
                    // come from the fresh file.
                    LiteLobby.getInstance().reloadConfig();
                    sender.sendMessage(Config.getMessageFromConfig("Messages.Config-Reload"));
                    // Same rule as at enable; a listed world that is not loaded is skipped.
                    if ((Boolean) Config.getBooleanFromConfig("LiteLobby.enable") && (Boolean) Config.getBooleanFromConfig("LiteLobby.features.TimeForever")) {
                        List<String> world = Config.getStringListFromConfig("LiteLobby.worlds");
                        String time = Config.getStringFromConfig("LiteLobby.features.Time");
                        for ( String w : world) {
                            if (Bukkit.getServer().getWorld(w) == null) continue;
                            // "day" sets 8000 and "night" sets 13000; any other value matches
                            // neither check and leaves the world's time as it is.
                            if (time.equalsIgnoreCase("day")) {
                                ((World) Objects.requireNonNull(Bukkit.getServer().getWorld(w))).setTime(8000);
                            }
                            if (time.equalsIgnoreCase("night")) {
                                ((World) Objects.requireNonNull(Bukkit.getServer().getWorld(w))).setTime(13000);
                            }
                        }
                    }
                    return true;
                } else {
                    sender.sendMessage(Config.getMessageFromConfig("Messages.No-Permission"));
                    return true;
                }
            }
        }
        // Reached for a single unknown argument such as "foo"; Bukkit treats false as a usage
        // error.
        return false;
    }
}
