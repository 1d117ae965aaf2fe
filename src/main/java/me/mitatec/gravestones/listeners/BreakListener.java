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
import org.bukkit.event.block.BlockBreakEvent;

public class BreakListener implements Listener {

    /**
     * Read once when the listener is created, so a config change needs a new listener.
     * parseBoolean ignores case, and any value other than "true" gives false.
     */
    private boolean lockedToPlayer = Boolean.parseBoolean(ConfigManager.getString("lockedToPlayer",
            "graveSettings").toUpperCase());

    @SuppressWarnings("Duplicates")
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        // Any exception is reported through the updater, not thrown back to the event system.
        try {
            //Retrieve the location of the broken block
            final Location block = event.getBlock().getLocation();
            //Loop all graves to check if the broken block is equal to a grave's location
            for (Grave grave : Grave.gravestones) {
                if (!grave.getClickLocs().isEmpty()) {
                    // Matched by block coordinates, so a stored location with fractional x, y or z
                    // still matches the broken block.
                    for (final Location location : grave.getClickLocs()) {
                        //Check if the grave's location is the same as the broken block's location
                        if (location != null && location.getBlockX() == block.getBlockX()
                                && location.getBlockY() == block.getBlockY()
                                && location.getBlockZ() == block.getBlockZ()) {
                            //Check if graves are locked to players and if so if the player is the owner of the grave
                            if (lockedToPlayer && !event.getPlayer().getName().equals(grave.getPlayerName())) {
                                //Cancel the event to disallow breaking a grave
                                event.setCancelled(true);
                                // Cancelled with no other effect: a non-owner can neither break
                                // the grave nor drop its contents.
                                return;
                            }
                            //Check if the grave is open or closed
                            if (grave.isOpen()) {
                                //Cancel the event to disallow breaking a grave with an open inventory
                                event.setCancelled(true);
                                // A grave whose inventory is open cannot be broken, so its
                                // contents are not dropped while someone is viewing them.
                                return;
                            }
                            //Drop the remaining grave contents
                            grave.dropContents(new Location(block.getWorld(), block.getX() + 0.5d,
                                    block.getY() + 0.5d, block.getZ() + 0.5d));
                            //Break the grave
                            grave.destroy();
                            //Cancel the default block break action
                            event.setCancelled(true);

                            //Check if the chunk of the grave already contains a grave zombie
                            //to prevent duplicate grave zombies
                            for (Entity entity : location.getWorld().getChunkAt(location).getEntities()) {
                                // Any zombie with a visible custom name in the chunk counts,
                                // whether or not this plugin spawned it.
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
