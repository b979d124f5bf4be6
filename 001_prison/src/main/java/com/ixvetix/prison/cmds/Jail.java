package com.ixvetix.prison.cmds;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.locs.CellLocs;
import com.ixvetix.prison.prisoners.RegisterPrisoners;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Jail implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (label.equalsIgnoreCase("Jail")) {
                if (args.length >= 2) {
                    Player tplayer = Bukkit.getPlayer(args[0]);
                    Main.instance.getConfig().getStringList("Prisoners").add(tplayer.getDisplayName());
                    RegisterPrisoners.prisoners.add(tplayer.getDisplayName());
                    Main.instance.saveConfig();
                    tplayer.sendMessage("[Prison] You Have Been Jailed By: " + player.getDisplayName());
                    player.sendMessage("[Prison] You Jailed " + tplayer.getDisplayName() + "!");
                    String num = args[1];
                    tplayer.teleport(CellLocs.GetCellLoc(num));
                } else {
                    player.sendMessage("[Prison] Usage: /Jail <Player> <Cell>");
                }
            }

        }
        return true;
    }
}
