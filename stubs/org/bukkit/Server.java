// Stand-in for the Minecraft server (Bukkit's Server), which loads and runs the plugin.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    Map<String, World> worlds = new HashMap<>();
    Map<String, PluginCommand> commands = new HashMap<>();
    PluginManager pluginManager = new PluginManager();
    BukkitScheduler scheduler = new BukkitScheduler();

    public Server(String... worldNames) {
        for (String name : worldNames) worlds.put(name, new World(name));
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {return pluginManager;}
    public PluginCommand getPluginCommand(String name) {return commands.get(name.toLowerCase());}
    public World getWorld(String name) {return worlds.get(name);}
    public BukkitScheduler getScheduler() {return scheduler;}

    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        Map<String, Map<String, Map<String, String>>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        description.get("commands").forEach((name, command) -> commands.put(name.toLowerCase(), new PluginCommand(name, command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getConstructor().newInstance();
        plugin.init(String.valueOf(description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public boolean callEvent(Event event) {
        pluginManager.callEvent(event);
        boolean cancelled = event.isCancelled();
        // Unlike Bukkit, each event is followed by one scheduler tick that runs every queued task,
        // so delayed tasks finish before this returns.
        scheduler.tick();
        return cancelled;
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // An unknown command name throws NullPointerException here, whereas Bukkit's
        // dispatchCommand returns false.
        getPluginCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
