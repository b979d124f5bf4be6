// Stand-in for the Bukkit/Spigot server API: not the real server, only what the Prison plug-in calls.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<JavaPlugin> enabled = new ArrayList<>();

    public void enablePlugin(JavaPlugin plugin) {
        enabled.add(plugin);
        plugin.onEnable();
    }

    public void disablePlugin(JavaPlugin plugin) {
        if (enabled.remove(plugin)) {
            plugin.onDisable();
        }
    }

    public void disablePlugins() {
        for (JavaPlugin plugin : new ArrayList<>(enabled)) {
            disablePlugin(plugin);
        }
    }
}
