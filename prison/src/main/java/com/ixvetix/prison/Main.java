/*
 * Bukkit plugin entry point: enabling publishes the instance, writes the default config, opens the
 * outgoing BungeeCord channel and runs setup; disabling clears the instance.
 */
package com.ixvetix.prison;

import com.ixvetix.prison.settings.SetupPlugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

		public static Main instance;
	
	@Override
	public void onEnable(){
		// Must precede setup, because SetupPlugin's static fields read this instance's config when
		// that class first loads.
		instance=this;
		
		saveDefaultConfig();
		
		Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		
		SetupPlugin.SetupPrisonPlugin();
			
	}
	
	@Override
	public void onDisable(){
		//Clean up
		instance=null;
	}
	
}
