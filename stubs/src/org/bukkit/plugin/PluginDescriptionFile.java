// Bukkit API stand-in
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

    /**
     * A missing name, main or version gives null here, while Bukkit throws.
     */
    public PluginDescriptionFile(InputStream stream) { super(stream); }
    public String getName() { return getString("name"); }
    public String getMain() { return getString("main"); }
    public String getVersion() { return getString("version"); }
    public String getWebsite() { return getString("website"); }
}
