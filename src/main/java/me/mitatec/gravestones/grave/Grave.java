/*
 * Holds one grave. The constructor moves a dead player's drops into a 54-slot inventory, saves the
 * block at the player's feet and makes it a chest, adds a hologram, joins the static gravestones
 * list and starts a countdown. Membership in that list marks a standing grave: destroy leaves the
 * list, removes the hologram and restores the block, and the countdown callback skips graves
 * already gone.
 */
package me.mitatec.gravestones.grave;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.mitatec.gravestones.Gravestones;
import me.mitatec.gravestones.config.ConfigManager;
import me.mitatec.gravestones.util.Counter;
import me.mitatec.gravestones.util.OldBlock;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Grave {

    public static List<Grave> gravestones = new ArrayList<>();

    private String playerName;
    private Inventory inventory;
    private OldBlock oldBlock;
    private Location location;
    private Counter counter;
    private Hologram hologram;
    private boolean open;

    public Grave(Player player, List<ItemStack> drops) {
        // Parsed first, so a non-numeric time such as x throws before any block changes.
        counter = new Counter(Integer.parseInt(ConfigManager.getString("time", "graveSettings")), Gravestones.getInstance());
        playerName = player.getName();
        inventory = Bukkit.createInventory(null, 54, playerName + "'s grave");
        inventory.addItem(drops.toArray(new ItemStack[0]));
        Block block = player.getLocation().getBlock();
        // Saved before the chest replaces it, so destroy can put it back.
        oldBlock = new OldBlock(block);
        block.setType(Material.CHEST);
        location = block.getLocation();
        // Built after location is set, since getHologramLoc reads it.
        hologram = new Hologram(getHologramLoc(), this);
        gravestones.add(this);
        //When the time is up, a grave that still stands drops its contents
        counter.start(() -> {
            if (!gravestones.contains(this)) return;
            // Center of the chest block: a chest at 10 64 10 drops at 10.5 64.5 10.5.
            dropContents(location.clone().add(0.5, 0.5, 0.5));
            destroy();
        });
    }

    public Counter getCounter() {
        return counter;
    }

    public String getPlayerName() {
        return playerName;
    }

    public List<Location> getClickLocs() {
        return Collections.singletonList(location);
    }

    public Location getHologramLoc() {
        return location.clone().add(0.5, 1, 0.5);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void open(Player player) {
        open = true;
        player.openInventory(inventory);
    }

    public void dropContents(Location location) {
        // Empty slots are null and skipped; clearing afterwards makes a second call drop nothing.
        for (ItemStack item : inventory.getContents()) {
            if (item != null) location.getWorld().dropItemNaturally(location, item);
        }
        inventory.clear();
    }

    public void destroy() {
        //A destroyed grave stays destroyed
        if (!gravestones.remove(this)) return;
        hologram.remove();
        oldBlock.place();
    }
}
