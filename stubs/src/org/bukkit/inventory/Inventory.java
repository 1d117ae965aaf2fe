// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.*;

public class Inventory {

    private ItemStack[] contents;
    private String title;

    public Inventory(int size, String title) { this.contents = new ItemStack[size]; this.title = title; }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Each stack takes the first empty slot here; Bukkit first merges into matching
            // stacks.
            int slot = Arrays.asList(contents).indexOf(null);
            if (slot < 0) leftOver.put(i, items[i]);
            else contents[slot] = items[i];
        }
        return leftOver;
    }

    public ItemStack[] getContents() { return contents.clone(); }
    public void clear() { Arrays.fill(contents, null); }
    public String toString() { return title + " " + Arrays.toString(Arrays.stream(contents).filter(Objects::nonNull).toArray()); }
}
