/*
 * Saves a location as Locations.Spawn.x, y, z and its world name in the plug-in config, writing
 * the file at once, and reads it back through CellLocs.GetLoc with the Locations.Spawn prefix.
 */
package com.ixvetix.prison.locs;

import com.ixvetix.prison.Main;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

public class SpawnLoc {

    static FileConfiguration config = Main.instance.getConfig();

    public static void SetSpawnLoc(Location loc) {
        config.set("Locations.Spawn.x", loc.getX());
        config.set("Locations.Spawn.y", loc.getY());
        config.set("Locations.Spawn.z", loc.getZ());
        config.set("Locations.Spawn.world", loc.getWorld().getName());
        Main.instance.saveConfig();
    }

    public static Location GetSpawnLoc() {
        return CellLocs.GetLoc("Locations.Spawn");
    }

}
