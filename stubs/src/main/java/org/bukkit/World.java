// Stand-in for the Bukkit/Spigot server API: not the real server, only what the Prison plug-in calls.
package org.bukkit;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
