// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.material.MaterialData;

/**
 * Bukkit's BlockState is an interface, but this stub is a class.
 */
public class BlockState {

    private MaterialData data;

    public BlockState(MaterialData data) { this.data = data; }
    public MaterialData getData() { return data; }
    public void setData(MaterialData data) { this.data = data; }
}
