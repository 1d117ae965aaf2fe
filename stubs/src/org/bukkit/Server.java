// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    public final World world = new World();
    public final Map<String, Player> players = new LinkedHashMap<>();
    private BukkitScheduler scheduler = new BukkitScheduler();
    private PluginManager pluginManager = new PluginManager();
    private Logger logger = new Logger(null, null) {
        // Info lines print straight to standard output here, not through Bukkit's server log.
        public void info(String message) { System.out.println(message); }
    };

    public Logger getLogger() { return logger; }
    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
}
