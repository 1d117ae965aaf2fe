// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.material.MaterialData;

public class Block {

    private World world;
    private int x, y, z;
    private Material type = Material.AIR;
    private byte data;

    public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    public Location getLocation() { return new Location(world, x, y, z); }
    public Material getType() { return type; }
    public byte getData() { return data; }
    public void setData(byte data) { this.data = data; }
    /**
     * This state cannot be written back; Bukkit's state has update for that.
     */
    public BlockState getState() { return new BlockState(new MaterialData(type, data)); }
    public String toString() { return type + " at " + getLocation(); }

    public void setType(Material type) { this.type = type; this.data = 0; }
}
