// The README's example: LiteLobby in the stand-in server.
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;

Server server = new Server("world", "survival");
server.getPluginManager().plugins.put("PlaceholderAPI", new org.bukkit.plugin.Plugin());
var plugin = server.loadPlugin();
for (Player p : List.of(new Player("Alex", server.getWorld("world"), true), new Player("Sam", server.getWorld("survival"), false))) {
    var join = new PlayerJoinEvent(p, p.name + " joined the game");
    var breaking = new BlockBreakEvent(new Block(p.getWorld()), p);
    var fall = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, 4);
    for (var e : List.of(join, breaking, fall)) server.callEvent(e);
    server.dispatchCommand(p, "litelobby");
    server.dispatchCommand(p, "litelobby reload");
    System.out.printf("%s in %s: %s%ntitle %s / %s, action bar %s%nbreak cancelled %s, fall cancelled %s%nchat %s%n%n", p.name,
            p.getWorld().getName(), join.joinMessage, p.title, p.subtitle, p.actionBar, breaking.isCancelled(), fall.isCancelled(), p.chat);
}
server.getPluginManager().disablePlugin(plugin);
/exit
