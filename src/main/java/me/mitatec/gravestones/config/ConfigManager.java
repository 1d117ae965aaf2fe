/*
 * Reads a string or string list from the plugin config at path section.key and turns '&' color
 * codes into Minecraft's section-sign codes in each result.
 */
package me.mitatec.gravestones.config;

import java.util.List;
import java.util.stream.Collectors;

import me.mitatec.gravestones.Gravestones;

import org.bukkit.ChatColor;

public class ConfigManager {

    /**
     * For example, key time in section graveSettings reads graveSettings.time.
     */
    public static String getString(String key, String section) {
        return ChatColor.translateAlternateColorCodes('&', Gravestones.getInstance().getConfig().getString(section + "." + key));
    }

    public static List<String> getList(String key, String section) {
        return Gravestones.getInstance().getConfig().getStringList(section + "." + key).stream()
                .map(line -> ChatColor.translateAlternateColorCodes('&', line)).collect(Collectors.toList());
    }
}
