package me.mitatec.gravestones.listeners;

import me.mitatec.gravestones.config.ConfigManager;
import me.mitatec.gravestones.grave.Grave;
import me.mitatec.gravestones.util.Util;
import me.mitatec.updater.client.Updater;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickListener implements Listener {

    private boolean lockedToPlayer = Boolean.parseBoolean(ConfigManager.getString("lockedToPlayer",
            "graveSettings").toUpperCase());

    @SuppressWarnings({"deprecation", "Duplicates"})
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        try {
            // Only right-clicks on a block continue, so the clicked block read below belongs to
            // this action.
            if (!event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;

            //Retrieve the location of the clicked block
            final Location block = event.getClickedBlock().getLocation();
            //Loop all graves to check if the clicked block is equal to a grave's location
            for (Grave grave : Grave.gravestones) {
                //Check if grave is null
                if (grave != null && grave.getClickLocs() != null && !grave.getClickLocs().isEmpty()) {
                    for (final Location location : grave.getClickLocs()) {
                        //Check if the grave's location is the same as the clicked block's location
                        if (location != null && location.getBlockX() == block.getBlockX()
                                && location.getBlockY() == block.getBlockY()
                                && location.getBlockZ() == block.getBlockZ()) {
                            //Check if graves are locked to players and if so if the player is the owner of the grave
                            if (lockedToPlayer && !event.getPlayer().getName().equals(grave.getPlayerName())) return;

                            //Open the grave's inventory
                            grave.open(event.getPlayer());
                            //Cancel the default click action
                            event.setCancelled(true);

                            //Check if the chunk of the grave already contains a grave zombie
                            //to prevent duplicate grave zombies
                            for (Entity entity : location.getWorld().getChunkAt(location).getEntities()) {
                                // Each successful open can spawn a zombie unless one with a
                                // visible name is already in the chunk.
                                if (entity instanceof Zombie && entity.isCustomNameVisible()) return;
                            }

                            //Spawn a grave zombie
                            Util.spawnZombie(grave, location);

                            //Stop looking for graves once one has been handled
                            return;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Updater.getUpdater().sendError(ex);
        }
    }
}
