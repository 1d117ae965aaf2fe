/*
 * Checks at construction whether the running plugin version matches the latest one reported by
 * TCPClient, logging the result and sending online operators a clickable update message when a
 * newer version is known. The last constructed instance is kept statically for getUpdater, and
 * sendError forwards exceptions to the same client.
 */
package me.mitatec.updater.client;

import java.io.IOException;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.permissions.ServerOperator;
import org.bukkit.plugin.Plugin;

public class Updater {

    /**
     * Null until an Updater is constructed; each construction replaces it.
     */
    private static Updater updater;
    private Plugin plugin;
    private String MESSAGE_FORMAT = "&8[&7Gravestones&8] &aThere's a new update available! ";
    private String downloadLink;
    private String latestVersion;

    public Updater(Plugin plugin, String downloadLink) {
        updater = this;
        this.plugin = plugin;
        this.downloadLink = downloadLink;

        if (checkVersion()) {
            plugin.getServer().getLogger().info("[Gravestones] You are running the latest version!");
        } else if (this.latestVersion != null && !this.latestVersion.equals("null")) {
            // This is a new version
            plugin.getServer().getLogger().info("[Gravestones] There is a new update available (" + this.latestVersion + ")!\nUpdate here: " + downloadLink);
            // Only operators online at check time get the message.
            plugin.getServer().getOnlinePlayers().stream().filter(ServerOperator::isOp).forEach(this::sendUpdateMessage);
        } else {
            plugin.getServer().getLogger().info("[Gravestones] Failed to connect to the version server, not able to check for updates!");
        }
    }

    public void sendUpdateMessage(Player player) {
        // & codes are translated to colors, then a gold, bold link to the download page with a
        // tooltip is appended.
        new FancyMessage(ChatColor.translateAlternateColorCodes('&', MESSAGE_FORMAT))
                .then("Download it here.")
                .color(ChatColor.GOLD)
                .style(ChatColor.BOLD)
                .link(this.downloadLink)
                .tooltip("Click to go to the download page!")
                .send(player);
    }

    public static Updater getUpdater() {
        return updater;
    }

    public void sendError(Exception ex) {
        ex.printStackTrace();
        try {
            // A failure to report is printed, not rethrown.
            TCPClient.sendError(plugin.getName(), plugin.getDescription().getVersion(), ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean checkVersion() {
        plugin.getServer().getLogger().info("[Gravestones] Checking for updates...");
        // Reset so a failed query leaves null, which the constructor reports as a connection
        // failure.
        this.latestVersion = null;
        try {
            this.latestVersion = TCPClient.getLatestPluginVersion(plugin.getName(), plugin.getDescription().getVersion());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Case-insensitive, so 1.2a matches 1.2A; any other reply, including an older one, counts
        // as not latest.
        return this.latestVersion != null && this.latestVersion.equalsIgnoreCase(plugin.getDescription().getVersion());
    }
}
