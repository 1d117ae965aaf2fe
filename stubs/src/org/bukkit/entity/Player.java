// Bukkit API stand-in
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import org.bukkit.permissions.ServerOperator;

public class Player extends HumanEntity implements ServerOperator {

    private String name;
    private boolean op;
    private Inventory inventory = new Inventory(36, "inventory");
    private InventoryView openInventory;
    public Block target;

    public Player(String name, boolean op) { super(EntityType.PLAYER); this.name = name; this.op = op; }

    public String getName() { return name; }
    public boolean isOp() { return op; }
    public Inventory getInventory() { return inventory; }
    public void sendRawMessage(String message) { System.out.println(name + " receives: " + message); }
    /**
     * Both arguments are ignored and the public target field is returned; Bukkit traces the
     * player's line of sight.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }
    public InventoryView getOpenInventory() { return openInventory; }
    public InventoryView openInventory(Inventory inventory) { return openInventory = new InventoryView(this, inventory); }

    public void closeInventory() {
        if (openInventory == null) openInventory = new InventoryView(this, new Inventory(5, "crafting"));
        Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(openInventory));
        openInventory = null;
    }
}
