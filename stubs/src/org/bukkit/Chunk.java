// Bukkit API stand-in
package org.bukkit;

import org.bukkit.entity.Entity;

/**
 * Bukkit's Chunk is an interface, but this stub is a class.
 */
public class Chunk {

    private World world;
    private int x, z;

    public Chunk(World world, int x, int z) { this.world = world; this.x = x; this.z = z; }

    public int getX() { return x; }
    public int getZ() { return z; }

    public Entity[] getEntities() {
        return world.entities.stream().filter(entity -> entity.getLocation().getBlockX() >> 4 == x
                && entity.getLocation().getBlockZ() >> 4 == z).toArray(Entity[]::new);
    }
}
