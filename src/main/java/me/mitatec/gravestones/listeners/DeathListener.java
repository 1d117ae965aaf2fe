/*
 * Turns each player death that has drops into a Grave and reports any failure through the Updater.
 */
package me.mitatec.gravestones.listeners;

import me.mitatec.gravestones.grave.Grave;
import me.mitatec.updater.client.Updater;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        try {
            if (event.getDrops().isEmpty()) return;
            new Grave(event.getEntity(), event.getDrops());
            // Cleared after the grave is built, so if building throws, the drops stay in the
            // event.
            event.getDrops().clear();
        } catch (Exception ex) {
            Updater.getUpdater().sendError(ex);
        }
    }
}
