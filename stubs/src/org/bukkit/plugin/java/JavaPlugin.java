// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

    private PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
    private FileConfiguration config;

    public Server getServer() { return Bukkit.getServer(); }
    public String getName() { return description.getName(); }
    public PluginDescriptionFile getDescription() { return description; }
    public InputStream getResource(String filename) { return getClass().getResourceAsStream("/" + filename); }
    public File getDataFolder() { return new File("plugins", getName()); }
    public void onEnable() { }

    public FileConfiguration getConfig() {
        // A missing file throws here; Bukkit gives an empty config backed by the jar's config.yml
        // defaults.
        if (config == null) try (InputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        getDataFolder().mkdirs();
        if (!file.exists()) try (InputStream in = getResource("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
