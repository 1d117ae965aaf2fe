// Bukkit API stand-in
package org.bukkit;

public enum ChatColor {
    /**
     * Only two constants here; Bukkit defines every color and format.
     */
    GOLD, BOLD;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
