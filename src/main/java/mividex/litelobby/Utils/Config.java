/*
 * Static shortcuts that read the LiteLobby plugin's configuration through LiteLobby.getInstance()
 * on every call, one of which also turns & colour codes into section-sign codes.
 */
package mividex.litelobby.Utils;

import java.util.List;

import org.bukkit.ChatColor;

import mividex.litelobby.LiteLobby;

public class Config {
    public static Boolean getBooleanFromConfig(String path) {return LiteLobby.getInstance().getConfig().getBoolean(path);}
    public static String getStringFromConfig(String path) {return LiteLobby.getInstance().getConfig().getString(path);}
    public static List<String> getStringListFromConfig(String path) {return LiteLobby.getInstance().getConfig().getStringList(path);}
    /**
     * For example '&aHi' becomes '§aHi'.
     */
    public static String getMessageFromConfig(String path) {return ChatColor.translateAlternateColorCodes('&', getStringFromConfig(path));}
}
