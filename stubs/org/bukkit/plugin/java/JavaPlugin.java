// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin extends Plugin {
    String name;
    Path configFile;
    FileConfiguration config;

    public void init(String name) {
        this.name = name;
        configFile = Path.of("plugins", name, "config.yml");
        Bukkit.getPluginManager().plugins.put(name, this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(Bukkit.getPluginManager().plugins.values().stream().filter(clazz::isInstance).findFirst().get());
    }

    public Server getServer() {return Bukkit.getServer();}
    public Logger getLogger() {return Logger.getLogger(name);}

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            // No defaults are attached, unlike Bukkit, which falls back to the jar's config.yml
            // for keys the file lacks.
            config = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {throw new RuntimeException(e);}
    }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) {throw new RuntimeException(e);}
    }
}
