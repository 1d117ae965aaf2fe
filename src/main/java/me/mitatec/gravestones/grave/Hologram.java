/*
 * Displays a grave's text as a column of invisible, gravity-free armor stands, one per configured
 * layout line, and refreshes its countdown line. The constructor spawns the stands and schedules
 * updateTime; remove cancels that task and deletes the stands.
 */
package me.mitatec.gravestones.grave;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.mitatec.gravestones.Gravestones;
import me.mitatec.gravestones.config.ConfigManager;
import me.mitatec.gravestones.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class Hologram {

    private ArrayList<ArmorStand> armorStands = new ArrayList<>();
    private Grave grave;
    private int task;

    public Hologram(Location location, Grave grave) {
        // A null location leaves no grave, stands or task.
        if (location == null) return;
        this.grave = grave;
        String minutes = String.valueOf(this.grave.getCounter().getTimeLeft() / 60);
        String seconds = String.valueOf(this.grave.getCounter().getTimeLeft() % 60);
        // Time left -1 shows ** in both fields; seconds are not zero-padded, so 125 becomes 2 and
        // 5.
        if (this.grave.getCounter().getTimeLeft() == -1) {
            minutes = "**";
            seconds = "**";
        }
        String min = minutes;
        String sec = seconds;
        List<String> lines = ConfigManager.getList("hologramLayout", "graveSettings");
        // Location.add mutates the passed location: it rises 0.3 per line, then each stand first
        // lowers it 0.3, so with 3 lines stands sit at +0.6, +0.3, +0.0 before their own 0.6 drop.
        Location localLoc = location.add(0, lines.size() * 0.3, 0);
        armorStands.addAll(lines.stream().map(line -> createStand(localLoc.add(0, -0.3, 0), format(line, min, sec))).collect(Collectors.toList()));
        // First run after 2 ticks, then every 20.
        this.task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Gravestones.getInstance(), this::updateTime, 2, 20);
    }

    private void updateTime() {
        String minutes = String.valueOf(this.grave.getCounter().getTimeLeft() / 60);
        String seconds = String.valueOf(this.grave.getCounter().getTimeLeft() % 60);
        if (this.grave.getCounter().getTimeLeft() == -1) {
            minutes = "**";
            seconds = "**";
        }
        // Util.getTimeFormatLine must index one of the spawned stands.
        this.armorStands.get(Util.getTimeFormatLine()).setCustomName(format(Util.getTimeLine(), minutes, seconds));
    }

    private ArmorStand createStand(Location location, String name) {
        // Cloned so the shared location stays put.
        ArmorStand stand = (ArmorStand) location.getWorld().spawnEntity(location.clone().add(0, -0.6, 0), EntityType.ARMOR_STAND);
        stand.setVelocity(stand.getVelocity().zero());
        stand.setGravity(false);
        stand.setVisible(false);
        stand.setCustomName(name);
        stand.setCustomNameVisible(true);
        return stand;
    }

    public void remove() {
        Bukkit.getScheduler().cancelTask(this.task);
        armorStands.forEach(Entity::remove);
    }

    private String format(String string, String minutes, String seconds) {
        return string
                .replace("{player}", this.grave.getPlayerName())
                .replace("{minutes}", minutes)
                .replace("{seconds}", seconds);
    }
}
