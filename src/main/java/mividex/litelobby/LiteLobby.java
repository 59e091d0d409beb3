/*
 * Plugin entry point: on enable it stops unless PlaceholderAPI is present, then wires the
 * LiteLobby command and the event listener, and applies the configured fixed time to each loaded
 * lobby world.
 */
package mividex.litelobby;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import mividex.litelobby.Command.Commands;
import mividex.litelobby.EventListener.Listeners;
import mividex.litelobby.Utils.Config;

public class LiteLobby extends JavaPlugin {
    public static LiteLobby ins;
    public static LiteLobby getInstance() {return getPlugin(LiteLobby.class);}

    @Override
    public void onEnable() {
        // Listeners call PlaceholderAPI directly, so without it the plugin disables itself and
        // returns before registering anything.
        if (getServer().getPluginManager().getPlugin("PlaceholderAPI") == null) {
            getServer().getPluginManager().disablePlugin(this);
            getLogger().info("Plugin required PlaceHolderAPI");
            getLogger().info("Plugin disabled automatically");
            return;
        }
        if(getServer().getPluginCommand("LiteLobby") != null) {
            getServer().getPluginCommand("LiteLobby").setExecutor(new Commands());
        }
        // Building Listeners here fixes its master flag and anti-interact message at the values
        // the config holds now.
        Bukkit.getPluginManager().registerEvents(new Listeners(), this);
        if ((Boolean) Config.getBooleanFromConfig("LiteLobby.enable") && (Boolean) Config.getBooleanFromConfig("LiteLobby.features.TimeForever")) {
            List<String> world = Config.getStringListFromConfig("LiteLobby.worlds");
            String time = Config.getStringFromConfig("LiteLobby.features.Time");
            for ( String w : world) {
                if (getServer().getWorld(w) == null) continue;
                if (time.equalsIgnoreCase("day")) {
                    getServer().getWorld(w).setTime(8000);
                }
                if (time.equalsIgnoreCase("night")) {
                    getServer().getWorld(w).setTime(13000);
                }
            }
        }
        // Writes the bundled default config to the data folder only when no file exists yet.
        this.saveDefaultConfig();
        getLogger().info("Plugin loaded!");
    }

    @Override
    public void onDisable() {
        getLogger().info("Plugin unloaded!");
    }
}
