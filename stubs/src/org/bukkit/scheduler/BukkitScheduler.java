// Bukkit API stand-in
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private Map<Integer, Runnable> tasks = new TreeMap<>();
    private int lastId;
    private long currentTick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        int id = ++lastId;
        long[] due = {currentTick + Math.max(delay, 1)};
        tasks.put(id, () -> {
            if (due[0] > currentTick) return;
            if (period > 0) due[0] += period;
            else tasks.remove(id);
            task.run();
        });
        return id;
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, -1); }

    public void cancelTask(int taskId) { tasks.remove(taskId); }

    public void tick() {
        // Time advances only when tick is called here, not by a running server loop.
        currentTick++;
        for (int id : new ArrayList<>(tasks.keySet())) tasks.getOrDefault(id, () -> { }).run();
    }
}
