/*
 * Stores cell positions in the plugin config under Locations.Cells.<n>, numbered by a running
 * Amount counter, and reads them back as Bukkit locations. Each new cell is also added by name, as
 * "Cell<n>", to the config's Cells list and to RegisterCells.cells. The config is saved after
 * every change.
 */
package com.ixvetix.prison.locs;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.cells.RegisterCells;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class CellLocs {

    static FileConfiguration config = Main.instance.getConfig();

    public static void SetCellLoc(Location loc) {
        Double x = loc.getX();
        Double y = loc.getY();
        Double z = loc.getZ();
        String w = loc.getWorld().getName();

        // getInt returns 0 when the key is absent, so the first cell gets number 1. For example,
        // Amount 2 yields Cell3, stored at Locations.Cells.3.
        int amount = config.getInt("Locations.Cells.Amount");
        amount++;
        List<String> cells = config.getStringList("Cells");
        cells.add("Cell" + amount);
        config.set("Cells", cells);
        config.set("Locations.Cells." + amount + ".x", x);
        config.set("Locations.Cells." + amount + ".y", y);
        config.set("Locations.Cells." + amount + ".z", z);
        config.set("Locations.Cells." + amount + ".world", w);
        config.set("Locations.Cells.Amount", amount);
        RegisterCells.cells.add("Cell" + amount);
        Main.instance.saveConfig();
    }

    /**
     * num is the bare number used in the config path, for example "3", not the name "Cell3".
     */
    public static Location GetCellLoc(String num) {
        return GetLoc("Locations.Cells." + num);
    }

    static Location GetLoc(String path) {
        Double x = config.getDouble(path + ".x");
        Double y = config.getDouble(path + ".y");
        Double z = config.getDouble(path + ".z");
        String w = config.getString(path + ".world");

        // The world name alone decides whether a location is returned; coordinates that are
        // missing read as 0.
        if (w != null) {
            World world = Bukkit.getServer().getWorld(w);
            return new Location(world, x, y, z);
        }
        return null;

    }

}
