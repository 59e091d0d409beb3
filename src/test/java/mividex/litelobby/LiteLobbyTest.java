/*
 * Runs the LiteLobby plugin end to end on the test Server. Before each test the config file is
 * deleted and the plugin is loaded with a PlaceholderAPI entry present. Tests then dispatch
 * commands or fire events through call and check chat, titles, world time, teleports and cancel
 * flags. The world named world serves as the lobby; op stands in it and guest in survival.
 */
package mividex.litelobby;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.Plugin;
import org.junit.*;

public class LiteLobbyTest {
    Path config = Path.of("plugins/LiteLobby/config.yml");
    Server server = new Server("world", "survival");
    World lobby = server.getWorld("world"), survival = server.getWorld("survival");
    Player op = new Player("Alex", lobby, true), guest = new Player("Sam", survival, false);

    @Before
    public void load() throws Exception {
        // Deleting first makes each load start from the bundled defaults, not from an earlier
        // test's edits.
        Files.deleteIfExists(config);
        server.getPluginManager().plugins.put("PlaceholderAPI", new Plugin());
        server.loadPlugin();
    }

    /**
     * Server.callEvent ticks the scheduler after each event, so plugin tasks queued by an event
     * have run before its flag is returned.
     */
    List<Boolean> call(Event... events) {
        return Arrays.stream(events).map(server::callEvent).toList();
    }

    @Test
    public void enableNeedsPlaceholderApi() throws Exception {
        // Enabling set the lobby's time from the default config and left survival at 0.
        assertEquals(List.of(8000L, 0L), List.of(lobby.time, survival.time));
        // Loading must still work, and must write the config file, when the lobby world is absent.
        server = new Server("survival");
        load();
        assertTrue(Files.exists(config));
        // With PlaceholderAPI not registered, a lobby block break stays uncancelled, so the plugin
        // protects nothing.
        server = new Server("world");
        server.loadPlugin();
        assertEquals(List.of(false), call(new BlockBreakEvent(new Block(server.getWorld("world")), op)));
    }

    @Test
    public void helpShowsReloadOnlyWithPermission() {
        server.dispatchCommand(op, "litelobby");
        server.dispatchCommand(guest, "litelobby a b");
        // Removing op's reload line leaves exactly guest's help, so the extra arguments a b still
        // give plain help.
        assertEquals("§e/litelobby reload §7reload the config", op.chat.remove(2));
        assertEquals(op.chat, guest.chat);
    }

    @Test
    public void reloadNeedsPermissionAndReadsEditedConfig() throws Exception {
        Files.writeString(config, Files.readString(config).replace("day", "night"));
        server.dispatchCommand(guest, "litelobby reload");
        server.dispatchCommand(op, "litelobby reload");
        // Only op's reload took effect, reading night from the edited file.
        assertEquals(13000, lobby.time);
        Files.writeString(config, Files.readString(config).replace("night", "noon"));
        server.dispatchCommand(op, "litelobby reload");
        server.dispatchCommand(op, "litelobby foo");
        // The noon edit left the time at 13000, and the lone unknown argument foo made the
        // executor fail, so PluginCommand sent the plugin.yml usage line.
        assertEquals(13000, lobby.time);
        assertEquals(List.of("§aConfig reloaded.", "§aConfig reloaded.", "/litelobby [reload]"), op.chat);
        assertEquals(List.of("§cNo permission."), guest.chat);
    }

    @Test
    public void joinInLobbyWelcomesPlayer() {
        PlayerJoinEvent inLobby = new PlayerJoinEvent(op, "hi"), outside = new PlayerJoinEvent(guest, "hi");
        call(inLobby, outside);
        // %player_name% is filled in through PlaceholderAPI.
        assertEquals("§a+ Alex [§6Welcome, §eAlex, §7Have fun!] §6Lobby §eAlex §aHi Alex", inLobby.joinMessage + " " + op.chat + " " + op.title + " " + op.subtitle + " " + op.actionBar);
        assertEquals("hi [] null null", outside.joinMessage + " " + guest.chat + " " + guest.title + " " + guest.actionBar);
    }

    @Test
    public void quitShowsLeaveMessage() {
        PlayerQuitEvent quit = new PlayerQuitEvent(op, "bye");
        call(quit);
        assertEquals("§c- Alex", quit.quitMessage);
    }

    @Test
    public void blocksAreKeptInLobby() {
        Block inLobby = new Block(lobby), outside = new Block(survival);
        // Breaks and places are cancelled only in the lobby, even for an op, and op gets two
        // refusal messages in all.
        assertEquals(List.of(true, true, false, false), call(new BlockBreakEvent(inLobby, op), new BlockPlaceEvent(inLobby, op),
                new BlockBreakEvent(outside, op), new BlockPlaceEvent(outside, op)));
        assertEquals(Collections.nCopies(2, "§cNot in the lobby."), op.chat);
    }

    @Test
    public void damageInLobby() {
        Player player = new Player("Kim", lobby, false);
        // In the lobby VOID, FALL and ENTITY_ATTACK damage is cancelled but 1 point of LAVA is
        // not; survival cancels nothing.
        assertEquals(List.of(true, true, true, false, false), call(new EntityDamageEvent(op, VOID, 1), new EntityDamageEvent(player, FALL, 1),
                new EntityDamageEvent(player, ENTITY_ATTACK, 1), new EntityDamageEvent(player, LAVA, 1), new EntityDamageEvent(guest, FALL, 1)));
        assertSame(lobby.getSpawnLocation(), op.teleportedTo);
        assertNull(player.teleportedTo);
        // With getHealth fixed at 20, a 20-point lava hit is cancelled and sends the player to
        // spawn, unlike the 1-point hit above.
        assertEquals(List.of(true), call(new EntityDamageEvent(player, LAVA, 20)));
        assertSame(lobby.getSpawnLocation(), player.teleportedTo);
    }

    @Test
    public void weatherAndSpawnsStayOutsideLobby() {
        assertEquals(List.of(true, true, false, false), call(new WeatherChangeEvent(lobby), new EntitySpawnEvent(new Entity(lobby)),
                new WeatherChangeEvent(survival), new EntitySpawnEvent(new Entity(survival))));
    }

    @Test
    public void deathKeepsInventoryAndHungerStays() {
        PlayerDeathEvent death = new PlayerDeathEvent(op), outside = new PlayerDeathEvent(guest);
        FoodLevelChangeEvent food = new FoodLevelChangeEvent(op, 5);
        // Lobby deaths stay uncancelled but keep inventory and level, and lobby hunger changes are
        // cancelled and set to 20; survival is left alone.
        assertEquals(List.of(false, true, false, false), call(death, food, outside, new FoodLevelChangeEvent(guest, 5)));
        assertTrue(death.keepInventory && death.keepLevel);
        assertFalse(outside.keepInventory || outside.keepLevel);
        assertEquals(20, food.foodLevel);
    }
}
