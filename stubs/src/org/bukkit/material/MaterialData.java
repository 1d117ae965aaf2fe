// Bukkit API stand-in
package org.bukkit.material;

import org.bukkit.Material;

/**
 * This stub lacks Bukkit's getters and equals.
 */
public class MaterialData {

    private Material type;
    private byte data;

    public MaterialData(Material type, byte data) { this.type = type; this.data = data; }
}
