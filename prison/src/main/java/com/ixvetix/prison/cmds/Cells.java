/*
 * Answers a player's /Cells with the names in RegisterCells.cells joined by ", "; other senders
 * get no reply, and returning true keeps the server from showing the command's usage.
 */
package com.ixvetix.prison.cmds;

import com.ixvetix.prison.cells.RegisterCells;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cells implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player && label.equalsIgnoreCase("Cells")) {
            sender.sendMessage("[Prison] Cells: " + String.join(", ", RegisterCells.cells));
        }
        return true;
    }
}
