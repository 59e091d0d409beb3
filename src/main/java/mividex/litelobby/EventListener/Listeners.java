/*
 * Reacts to player and world events in the worlds listed under LiteLobby.worlds. On join it sends
 * a message, welcome chat lines, a title and an action bar, with PlaceholderAPI placeholders
 * filled in. It also cancels block breaking and placing, several kinds of damage, weather changes,
 * hunger changes and spawns, and keeps inventory on death. Each protection needs both the master
 * flag and its own flag, while the join extras and the quit message check only their own flags.
 * Most flags are read on every event, but the master flag and the anti-interact message are fixed
 * when the listener is built.
 */
package mividex.litelobby.EventListener;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

import mividex.litelobby.Utils.Config;
import mividex.litelobby.Utils.Tools;

public class Listeners implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Each of the four join outputs is tested on its own, so any mix can fire for the same
        // player; none of them looks at LiteLobby.enable.
        if (Config.getBooleanFromConfig("LiteLobby.joinleavemessage.enable") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getPlayer().getWorld().getName()))) {
            e.setJoinMessage(PlaceholderAPI.setPlaceholders(e.getPlayer(), Config.getMessageFromConfig("LiteLobby.joinleavemessage.join")));
        }
        if (Config.getBooleanFromConfig("LiteLobby.welcome.enable.message") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getPlayer().getWorld().getName()))) {
            for (String m : Config.getStringListFromConfig("LiteLobby.welcome.message")) {
                // Colour codes written with & are translated before placeholders are filled, one
                // line at a time in list order.
                p.sendMessage(PlaceholderAPI.setPlaceholders(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', m)));
            }
        }
        if (Config.getBooleanFromConfig("LiteLobby.welcome.enable.title") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getPlayer().getWorld().getName()))) {
            // Fade-in 10, stay 70 and fade-out 20 ticks; both title and subtitle get placeholders
            // for the joining player.
            p.sendTitle(PlaceholderAPI.setPlaceholders(e.getPlayer(), Config.getMessageFromConfig("LiteLobby.welcome.title")) , PlaceholderAPI.setPlaceholders(e.getPlayer(), Config.getMessageFromConfig("LiteLobby.welcome.subtitle")), 10, 70, 20);
        }
        if (Config.getBooleanFromConfig("LiteLobby.welcome.enable.actionbar") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getPlayer().getWorld().getName()))) {
            Tools.sendActionBar(p,PlaceholderAPI.setPlaceholders(e.getPlayer(), Config.getMessageFromConfig("LiteLobby.welcome.actionbar")));
        }
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        // Unlike join, the quit message has no world check, so it replaces the quit message
        // whichever world the player leaves from.
        if (Config.getBooleanFromConfig("LiteLobby.joinleavemessage.enable")) {
            e.setQuitMessage(PlaceholderAPI.setPlaceholders(e.getPlayer(), Config.getMessageFromConfig("LiteLobby.joinleavemessage.leave")));
        }
    }

    /**
     * Read once when the listener is constructed, so a later config reload changes neither this
     * flag nor the message below, while the per-event lookups do pick up new values.
     */
    Boolean feature = Config.getBooleanFromConfig("LiteLobby.enable");
    String message = Config.getMessageFromConfig("Messages.Anti-Interact");
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        if (feature && Config.getBooleanFromConfig("LiteLobby.features.AntiBreak") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getBlock().getWorld().getName()))) {
            e.getPlayer().sendMessage(message);
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        if (feature && Config.getBooleanFromConfig("LiteLobby.features.AntiPlace") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getBlock().getWorld().getName()))) {
            e.getPlayer().sendMessage(message);
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onEntityDamage (EntityDamageEvent e) {
        if (e.getEntity() instanceof Player && feature && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getEntity().getWorld().getName()))) {
            // The checks below are separate ifs, so one event can match several; a void hit sends
            // the player to the spawn of the world they are in.
            if (Config.getBooleanFromConfig("LiteLobby.features.VoidTeleport") && e.getCause() == EntityDamageEvent.DamageCause.VOID) {
                e.getEntity().teleport(e.getEntity().getWorld().getSpawnLocation());
                e.setCancelled(true);
            }
            if (Config.getBooleanFromConfig("LiteLobby.features.NoFallDamage") && e.getCause() == EntityDamageEvent.DamageCause.FALL) {
                e.setCancelled(true);
            }
            if (Config.getBooleanFromConfig("LiteLobby.features.NoDamage") && e.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK) {
                e.setCancelled(true);
            }
            if (Config.getBooleanFromConfig("LiteLobby.features.DeadTeleport")) {
                Player player = (Player) e.getEntity();
                // Uses the damage after reductions, and runs even when an earlier check already
                // cancelled the event; for example health 4 and final damage 6 give -2, so the
                // player is moved to spawn instead of dying.
                if (player.getHealth() - e.getFinalDamage() <= 0) {
                    player.teleport(player.getWorld().getSpawnLocation());
                    e.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void noWeatherChange(WeatherChangeEvent e) {
        if (feature && Config.getBooleanFromConfig("LiteLobby.features.NoWeatherChange") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getWorld().getName()))) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onDead(PlayerDeathEvent e) {
        if (feature && Config.getBooleanFromConfig("LiteLobby.features.KeepInv")) {
            if ((Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getEntity().getWorld().getName()))) {
                e.setKeepInventory(true);
                e.setKeepLevel(true);
            }
        }
    }

    @EventHandler
    public void noHunger(FoodLevelChangeEvent e) {
        if (feature && Config.getBooleanFromConfig("LiteLobby.features.NoHunger")) {
            if ((Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getEntity().getWorld().getName()))) {
                // Cancels every food level change for entities in listed worlds, whether the level
                // would rise or drop.
                e.setFoodLevel(20);
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void noMobSpawn(EntitySpawnEvent e) {
        // There is no type check, so every entity whose spawn fires this event in a listed world
        // is stopped, not only hostile ones.
        if (feature && Config.getBooleanFromConfig("LiteLobby.features.NoMobSpawn") && (Config.getStringListFromConfig("LiteLobby.worlds").contains(e.getEntity().getWorld().getName()))) {
            e.setCancelled(true);
        }
    }
}
