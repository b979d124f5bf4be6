// Stand-in for the Bukkit/Spigot server API: not the real server, only what the Prison plug-in calls.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/** A player at the console: whatever reaches them is printed as "[to name] text". */
public class Player implements CommandSender {

    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getDisplayName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    public boolean teleport(Location location) {
        if (location == null) {
            throw new IllegalArgumentException("location cannot be null");
        }
        this.location = location;
        System.out.println("[tp " + name + "] " + location.getWorld().getName() + " " + location.getX() + " "
                + location.getY() + " " + location.getZ());
        return true;
    }

    /** Prints the channel, the player and each string written in the message. */
    public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
        if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Channel not registered: " + channel);
        }
        StringBuilder text = new StringBuilder("[" + channel + " to " + name + "]");
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
        try {
            while (in.available() > 0) {
                text.append(' ').append(in.readUTF());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println(text);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {

        /** One chat line; a clickable part is followed by the command it suggests. */
        public void sendMessage(BaseComponent... components) {
            StringBuilder text = new StringBuilder();
            for (BaseComponent component : components) {
                text.append(component.toPlainText());
                if (component.getClickEvent() != null) {
                    text.append(" (click: ").append(component.getClickEvent().getValue()).append(')');
                }
            }
            Player.this.sendMessage(text.toString());
        }
    }
}
