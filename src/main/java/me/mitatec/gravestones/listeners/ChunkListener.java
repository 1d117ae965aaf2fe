/*
 * Keeps a chunk loaded while it holds a grave, by cancelling its unload when any grave's hologram
 * location lies in it; a grave whose hologram chunk cannot be resolved is destroyed instead.
 */
package me.mitatec.gravestones.listeners;

import me.mitatec.gravestones.grave.Grave;
import me.mitatec.updater.client.Updater;

import org.bukkit.Chunk;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkUnloadEvent;

public class ChunkListener implements Listener {

    @EventHandler
    public void onChunkUnload(ChunkUnloadEvent event) {
        try {
            Chunk chunk = event.getChunk();
            for (Grave grave : Grave.gravestones) {
                Chunk graveChunk;
                try {
                    graveChunk = grave.getHologramLoc().getWorld().getChunkAt(grave.getHologramLoc());
                } catch (NullPointerException ex) {
                    // The return ends the whole handler, so graves after the destroyed one are not
                    // checked for this unload.
                    if(grave != null) grave.destroy();
                    return;
                }
                // Chunks are matched by their X and Z coordinates alone.
                if (graveChunk.getX() == chunk.getX() && graveChunk.getZ() == chunk.getZ()) {
                    event.setCancelled(true);
                }
            }
        } catch (NullPointerException ex) {
            Updater.getUpdater().sendError(ex);
        }
    }
}
