/*
 * Answers a player's /Prisoners with the names in RegisterPrisoners.prisoners joined by ", "; an
 * empty collection prints just the prefix, other senders get nothing, and true suppresses the
 * usage text.
 */
package com.ixvetix.prison.cmds;

import com.ixvetix.prison.prisoners.RegisterPrisoners;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Prisoners implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player && label.equalsIgnoreCase("Prisoners")) {
            sender.sendMessage("[Prison] Prisoners: " + String.join(", ", RegisterPrisoners.prisoners));
        }
        return true;
    }
}
