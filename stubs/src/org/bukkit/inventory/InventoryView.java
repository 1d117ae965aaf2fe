// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * This stub lacks Bukkit's bottom inventory, type and title.
 */
public class InventoryView {

    private HumanEntity player;
    private Inventory top;

    public InventoryView(HumanEntity player, Inventory top) { this.player = player; this.top = top; }

    public HumanEntity getPlayer() { return player; }
    public Inventory getTopInventory() { return top; }
}
