/*
 * Helpers for graves: locating the countdown line in the hologram layout, spawning a zombie named
 * after a grave's owner, and testing whether an inventory holds any item.
 */
package me.mitatec.gravestones.util;

import java.util.List;

import me.mitatec.gravestones.config.ConfigManager;
import me.mitatec.gravestones.grave.Grave;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Util {

    /**
     * Index of the first layout line holding {minutes} or {seconds}, else -1; layout
     * ['{minutes}:{seconds}'] gives 0.
     */
    public static int getTimeFormatLine() {
        List<String> lines = ConfigManager.getList("hologramLayout", "graveSettings");
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).contains("{minutes}") || lines.get(i).contains("{seconds}")) return i;
        }
        return -1;
    }

    public static String getTimeLine() {
        // Both calls reread the config; with no such line the index -1 makes get throw.
        return ConfigManager.getList("hologramLayout", "graveSettings").get(getTimeFormatLine());
    }

    public static void spawnZombie(Grave grave, Location location) {
        Zombie zombie = (Zombie) location.getWorld().spawnEntity(location, EntityType.ZOMBIE);
        zombie.setCustomName(grave.getPlayerName());
        zombie.setCustomNameVisible(true);
    }

    public static boolean isEmpty(Inventory inventory) {
        for (ItemStack item : inventory.getContents()) {
            if (item != null) return false;
        }
        return true;
    }
}
