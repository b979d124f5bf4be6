/*
 * Console-logged startup that registers cells and prisoners, or only prisoners in Bungeecord mode,
 * then binds the six command executors.
 */
package com.ixvetix.prison.settings;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.cells.RegisterCells;
import com.ixvetix.prison.cmds.Cells;
import com.ixvetix.prison.cmds.Jail;
import com.ixvetix.prison.cmds.Prison;
import com.ixvetix.prison.cmds.Prisoners;
import com.ixvetix.prison.cmds.Set;
import com.ixvetix.prison.cmds.UnJail;
import com.ixvetix.prison.prisoners.RegisterPrisoners;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class SetupPlugin {

	/**
	 * These four fields hold the list objects the register classes' fields referenced when this
	 * class was initialized.
	 */
	static List<String> cells = RegisterCells.cells;

	static List<String> ccells = RegisterCells.ccells;

	static List<String> prisoners = RegisterPrisoners.prisoners;

	static List<String> cprisoners = RegisterPrisoners.cprisoners;

	static FileConfiguration config = Main.instance.getConfig();

	/**
	 * Read once at class initialization; later config edits are not seen until reload.
	 */
	static boolean bungeecord = config.getBoolean("Settings.Bungeecord");

	public static void SetupPrisonPlugin() {
		System.out.println(Starter() + "*************************************");
		// Bungeecord mode skips cell registration entirely.
		if(bungeecord){
			System.out.println(Starter() + "**Using MySQL!**");
			System.out.println(Starter() + "Registering Prisoners!");
			RegisterPrisoners.RegisterAllPrisoners();
			// The success line appears only when every entry of cprisoners is present in
			// prisoners; otherwise nothing is logged.
			if (prisoners.containsAll(cprisoners)) {
				System.out.println(Starter() + "Successfully Setup Prison Plugin!");
			}
		}else{
			System.out.println(Starter() + "Registering Cells!");
			RegisterCells.RegisterAllCells();
			System.out.println(Starter() + "Registering Prisoners!");
			RegisterPrisoners.RegisterAllPrisoners();
			if (cells.containsAll(ccells) && prisoners.containsAll(cprisoners)) {
				System.out.println(Starter() + "Successfully Setup Prison Plugin!");
			}
		}
		
		System.out.println(Starter() + "*************************************");

		// Each command name must be declared in the plugin descriptor, since getPluginCommand
		// returns null for unknown commands.
		Bukkit.getServer().getPluginCommand("Cells").setExecutor(new Cells());
		Bukkit.getServer().getPluginCommand("Jail").setExecutor(new Jail());
		Bukkit.getServer().getPluginCommand("Prison").setExecutor(new Prison());
		Bukkit.getServer().getPluginCommand("Prisoners").setExecutor(new Prisoners());
		Bukkit.getServer().getPluginCommand("Set").setExecutor(new Set());
		Bukkit.getServer().getPluginCommand("UnJail").setExecutor(new UnJail());

	}

	/**
	 * Prefix shared by every console line above.
	 */
	private static String Starter() {
		return "[Prison] ";

	}
}
