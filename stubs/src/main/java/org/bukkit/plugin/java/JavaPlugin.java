// Stand-in for the Bukkit/Spigot server API: not the real server, only what the Prison plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private URLClassLoader loader;
    private Map<String, Object> description;
    private File dataFolder;
    private FileConfiguration config;

    /** Loads a plug-in jar (or classes folder) in a class loader of its own, so each load has fresh classes. */
    public static JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.loader = loader;
        plugin.description = description;
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        return plugin;
    }

    public Map<String, Object> getDescription() {
        return description;
    }

    /**
     * Unlike Bukkit, which also sets defaults from the jar's config.yml, this stub reads only the
     * data-folder file, so keys missing there give null, false or zero.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            if (configFile().exists()) {
                config.load(configFile());
            }
        }
        return config;
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        getConfig().save(configFile());
    }

    public void saveDefaultConfig() {
        if (!configFile().exists()) {
            dataFolder.mkdirs();
            try (InputStream in = loader.findResource("config.yml").openStream()) {
                Files.copy(in, configFile().toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private File configFile() {
        return new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
