/*
 * Plugin entry point: on enable it publishes itself through the static getInstance, saves the
 * default config file if absent, registers five event listeners with the server, and starts an
 * Updater with the website from the plugin description.
 */
package me.mitatec.gravestones;

import me.mitatec.gravestones.listeners.BreakListener;
import me.mitatec.gravestones.listeners.ChunkListener;
import me.mitatec.gravestones.listeners.ClickListener;
import me.mitatec.gravestones.listeners.DeathListener;
import me.mitatec.gravestones.listeners.InventoryListener;
import me.mitatec.updater.client.Updater;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Gravestones extends JavaPlugin {

    /**
     * Null until onEnable runs; config reads elsewhere go through it.
     */
    private static Gravestones instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        for (Listener listener : new Listener[]{new ClickListener(), new BreakListener(), new InventoryListener(),
                new ChunkListener(), new DeathListener()}) {
            getServer().getPluginManager().registerEvents(listener, this);
        }
        new Updater(this, getDescription().getWebsite());
    }

    public static Gravestones getInstance() {
        return instance;
    }
}
