/*
 * Handles /Jail <Player> [<Cell>] from a player: the target must be online and, outside BungeeCord
 * mode, a named cell must have a location. The target's display name then goes into the saved
 * Prisoners list and RegisterPrisoners.prisoners, both players are told, and the target is sent to
 * the configured server or teleported to the cell.
 */
package com.ixvetix.prison.cmds;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.bungeecord.BungeeServer;
import com.ixvetix.prison.locs.CellLocs;
import com.ixvetix.prison.prisoners.RegisterPrisoners;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Jail implements CommandExecutor {
	
	static FileConfiguration config = Main.instance.getConfig();
	
	/**
	 * Read once when the class initializes, so later changes to Settings.Bungeecord in config are
	 * not seen here.
	 */
	static boolean bungeecord = config.getBoolean("Settings.Bungeecord");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(label.equalsIgnoreCase("Jail")){
				
				if(args.length >= 1){
					Player tplayer = Bukkit.getPlayer(args[0]);
					if(tplayer == null){
						player.sendMessage("[Prison] Player "+args[0]+" Is Not Online!");
						return true;
					}
					if(!bungeecord && args.length >= 2 && CellLocs.GetCellLoc(args[1]) == null){
						player.sendMessage("[Prison] Cell "+args[1]+" Is Not Set!");
						return true;
					}
					// getStringList returns a copy, so the updated list has to be stored back
					List<String> jailed = Main.instance.getConfig().getStringList("Prisoners");
					// No duplicate check: jailing someone twice lists them twice.
					jailed.add(tplayer.getDisplayName());
					Main.instance.getConfig().set("Prisoners", jailed);
					RegisterPrisoners.prisoners.add(tplayer.getDisplayName());
					Main.instance.saveConfig();
					tplayer.sendMessage("[Prison] You Have Been Jailed By: "+player.getDisplayName());
					player.sendMessage("[Prison] You Jailed "+tplayer.getDisplayName()+"!");
					if(bungeecord){
						BungeeServer.TeleportToServer(tplayer);
					}else if(args.length >= 2){
						tplayer.teleport(CellLocs.GetCellLoc(args[1]));
					}else{
						// The target is already recorded as a prisoner here but is not moved.
						player.sendMessage("[Prison] Usage: /Jail <Player> <Cell>");
					}
				}else{
					player.sendMessage("[Prison] Usage: /Jail <Player> <Cell>");
				}
			}
		}
		return true;
	}
}
