// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * This stub lacks Bukkit's getItemStack, so the stack shows only through toString.
 */
public class Item extends Entity {

    private ItemStack item;

    public Item(ItemStack item) { super(EntityType.DROPPED_ITEM); this.item = item; }

    public String toString() { return "item " + item + " at " + getLocation(); }
}
