// Stand-in for the Bukkit/Spigot server API: not the real server, only what the Prison plug-in calls.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

    private final Set<List<Object>> outgoing = new HashSet<>();

    public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
        outgoing.add(List.of(plugin, channel));
    }

    public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel) {
        return outgoing.contains(List.of(plugin, channel));
    }
}
