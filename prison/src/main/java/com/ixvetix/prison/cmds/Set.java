/*
 * Handles /Set Cell and /Set Spawn for players. It stores the player's current position either as
 * a new numbered cell location or as the spawn location.
 */
package com.ixvetix.prison.cmds;

import com.ixvetix.prison.locs.CellLocs;
import com.ixvetix.prison.locs.SpawnLoc;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Set implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // The position is read before the arguments are parsed, so the saved location is where
            // the player stands when issuing the command.
            Location loc = player.getLocation();

            // The subcommand match ignores case. A missing or unrecognised first argument does
            // nothing and sends no reply.
            if (label.equalsIgnoreCase("Set") && args.length >= 1) {
                if (args[0].equalsIgnoreCase("Cell")) {
                    CellLocs.SetCellLoc(loc);
                    player.sendMessage("[Prison] You Set A Cell Location!");
                }

                if (args[0].equalsIgnoreCase("Spawn")) {
                    SpawnLoc.SetSpawnLoc(loc);
                    player.sendMessage("[Prison] You Set The Spawn Location!");
                }
            }
        }
        return true;
    }
}
