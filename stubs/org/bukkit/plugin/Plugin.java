// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

public class Plugin {
    public void onEnable() {}
    public void onDisable() {}
}
