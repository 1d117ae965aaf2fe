package me.mitatec.gravestones.util;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.material.MaterialData;

public class OldBlock {

    private Material material;
    private byte data;
    private MaterialData materialData;
    private Location location;

    /**
     * The constructor, it stores the values of the old block, ready for revert
     * @param block the Block that is going to be replaced
     */
    public OldBlock(Block block) {
        this.material = block.getType();
        // Legacy data byte, stored next to MaterialData so the exact variant can be restored.
        this.data = block.getData();
        this.materialData = block.getState().getData();
        this.location = block.getLocation();
    }

    /**
     * Calling this method will restore the stored block at its original location
     */
    public void place() {
        // Nothing is restored if the type or location was not captured.
        if(this.location == null || this.material == null) return;
        Block block = this.location.getBlock();
        block.setType(this.material);
        // Set after the type, because changing the type resets the block's data.
        block.setData(this.data);
        if(this.materialData != null) {
            block.getState().setData(this.materialData);
        }
    }
}
