// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    List<Runnable> tasks = new ArrayList<>();

    /**
     * The delay is ignored, unlike Bukkit: the task runs at the next tick().
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {tasks.add(task);}

    public void tick() {
        tasks.forEach(Runnable::run);
        tasks.clear();
    }
}
