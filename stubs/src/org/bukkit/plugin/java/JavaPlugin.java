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
        File file = new File(getDataFolder(), "config.yml");
        if (config != null) return config;
        try (InputStream in = file.exists() ? new FileInputStream(file) : getResource("config.yml")) {
            return config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
