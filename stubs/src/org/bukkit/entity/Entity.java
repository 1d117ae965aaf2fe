// Bukkit API stand-in; entities don't move here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {

    private EntityType type;
    private Location location;
    private String customName;
    private boolean customNameVisible;

    public Entity(EntityType type) { this.type = type; }
    public Location getLocation() { return location.clone(); }
    public void remove() { location.getWorld().entities.remove(this); }
    public Vector getVelocity() { return new Vector(); }
    /**
     * Velocity is ignored here and reads as zero; in Bukkit it moves the entity.
     */
    public void setVelocity(Vector velocity) { }
    public void setCustomName(String name) { this.customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean flag) { this.customNameVisible = flag; }
    public String toString() { return type + " '" + customName + "' at " + location; }

    public boolean teleport(Location location) { this.location = location.clone(); return true; }
}
