package me.mitatec.gravestones.util;

import me.mitatec.updater.client.Updater;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Counter {

    private int timeLeft;
    private Plugin pl;
    private int task;

    /**
     * Constructor
     *
     * @param timeLeft the number of seconds to count down, or -1 to disable the counter
     * @param pl       the instance of your JavaPlugin
     */
    public Counter(int timeLeft, Plugin pl) {
        this.timeLeft = timeLeft;
        this.pl = pl;
    }

    /**
     * Start a new counter!
     *
     * @param callback logic to be executed when the timer hits 0
     */
    public void start(Runnable callback) {
        // With -1 nothing is scheduled, and getTimeLeft keeps returning -1.
        if(timeLeft == -1) return;
        // Runs every 20 ticks (one second), starting one second after start. With timeLeft 3 it runs at
        // ticks 20, 40 and 60. The callback fires on the third run, 60 ticks after start.
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, () -> {
            try {
                timeLeft--;
                if (timeLeft == 0) {
                    callback.run();
                    // The lambda reads task only here. By then it has been assigned, because sync
                    // tasks run on a later tick.
                    Bukkit.getScheduler().cancelTask(task);
                }
            } catch (Exception ex) {
                Updater.getUpdater().sendError(ex);
            }
        }, 20L, 20L);
    }

    /**
     * Retrieve the time left
     *
     * @return the time left
     */
    public int getTimeLeft() {
        return timeLeft;
    }
}
