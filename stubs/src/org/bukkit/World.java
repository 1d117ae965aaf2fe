// Bukkit API stand-in
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<String, Block> blocks = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
    }

    public Chunk getChunkAt(int x, int z) { return new Chunk(this, x, z); }

    public Chunk getChunkAt(Location location) { return getChunkAt(location.getBlockX() >> 4, location.getBlockZ() >> 4); }

    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(type == EntityType.ZOMBIE ? new Zombie() : new ArmorStand(), location);
    }

    /**
     * Lands exactly at the location here; Bukkit offsets the drop a little at random.
     */
    public Item dropItemNaturally(Location location, ItemStack item) { return spawn(new Item(item), location); }

    private <T extends Entity> T spawn(T entity, Location location) {
        entity.teleport(location);
        entities.add(entity);
        return entity;
    }
}
