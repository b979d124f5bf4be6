/*
 * Handles /UnJail <Player>. It first checks that the target is online and that a spawn location is
 * set. It then removes the target's display name from the persisted Prisoners list and from the
 * in-memory prisoner list, and saves the config. Finally it notifies both players and teleports
 * the target to spawn.
 */
package com.ixvetix.prison.cmds;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.locs.SpawnLoc;
import com.ixvetix.prison.prisoners.RegisterPrisoners;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnJail implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (label.equalsIgnoreCase("UnJail")) {
                if (args.length >= 1) {
                    // Only online players can be released, because the name is resolved against
                    // connected players.
                    Player tplayer = Bukkit.getPlayer(args[0]);
                    if (tplayer == null) {
                        player.sendMessage("[Prison] Player " + args[0] + " Is Not Online!");
                        return true;
                    }
                    // This check comes before any change, so a missing spawn leaves both prisoner
                    // lists untouched.
                    if (SpawnLoc.GetSpawnLoc() == null) {
                        player.sendMessage("[Prison] The Spawn Location Is Not Set!");
                        return true;
                    }
                    // Entries are matched by display name, so removal only works if the stored
                    // entry equals the target's current display name. Removing a name that is not
                    // in the list changes nothing.
                    List<String> jailed = Main.instance.getConfig().getStringList("Prisoners");
                    jailed.remove(tplayer.getDisplayName());
                    // Writing the edited copy back replaces the config list. The static list in
                    // RegisterPrisoners is updated separately so that both stay in step.
                    Main.instance.getConfig().set("Prisoners", jailed);
                    RegisterPrisoners.prisoners.remove(tplayer.getDisplayName());
                    Main.instance.saveConfig();
                    tplayer.sendMessage("[Prison] You Have Been UnJailed By: " + player.getDisplayName());
                    player.sendMessage("[Prison] You UnJailed " + tplayer.getDisplayName() + "!");
                    tplayer.teleport(SpawnLoc.GetSpawnLoc());
                } else {
                    player.sendMessage("[Prison] Usage: /UnJail <Player>");
                }
            }
        }
        return true;
    }
}
