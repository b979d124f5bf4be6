/*
 * Asks a BungeeCord proxy to move a player: writes "Connect" and then the server name from
 * Settings.Server as UTF strings, and sends them through the player on the BungeeCord channel.
 */
package com.ixvetix.prison.bungeecord;

import com.ixvetix.prison.Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.entity.Player;

public class BungeeServer {

	public static void TeleportToServer(Player player) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeUTF("Connect");
			out.writeUTF(Main.instance.getConfig().getString("Settings.Server"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		player.sendPluginMessage(Main.instance, "BungeeCord", bytes.toByteArray());
	}
}
