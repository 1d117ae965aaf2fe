// Bukkit API stand-in
package org.bukkit;

import org.bukkit.inventory.*;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped here; Bukkit keeps it as the holder.
        return new Inventory(size, title);
    }
}
