package me.mitatec.gravestones.listeners;

import java.util.Set;

import me.mitatec.gravestones.Gravestones;
import me.mitatec.gravestones.grave.Grave;
import me.mitatec.gravestones.util.Util;
import me.mitatec.updater.client.Updater;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryListener implements Listener {

    @SuppressWarnings("Duplicates")
    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        try {
            //Retrieve the player from the event
            Player player = (Player) event.getPlayer();
            //Retrieve the block the player was targeting
            final Location block = player.getTargetBlock((Set<Material>) null, 200).getLocation();
            //Loop all graves to check if the targeted block is equal to a grave's location
            for (Grave grave : Grave.gravestones) {
                if (!grave.getClickLocs().isEmpty()) {
                    for (final Location location : grave.getClickLocs()) {
                        //Check if the grave's location is the same as the targeted block's location
                        if (location != null && location.getBlockX() == block.getBlockX()
                                && location.getBlockY() == block.getBlockY()
                                && location.getBlockZ() == block.getBlockZ()) {
                            if (event.getView().getTopInventory() != grave.getInventory()) return;
                            // The top inventory is the grave's view. Its state alone decides
                            // between removing the grave and closing it.
                            if (Util.isEmpty(event.getView().getTopInventory())) {
                                //Destroy the emptied grave shortly after its inventory closes
                                Bukkit.getScheduler().scheduleSyncDelayedTask(Gravestones.getInstance(), grave::destroy, 10L);
                            } else {
                                //Mark the grave as closed again
                                grave.setOpen(false);
                            }

                            //Stop looking for graves once one has been handled
                            return;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A non-player closer fails the cast above and ends up here.
            Updater.getUpdater().sendError(ex);
        }
    }
}
