// Stand-in for the Bukkit/Spigot server API: not the real server, only what the Prison plug-in calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Loads the plug-in jars named on the command line, then reads console lines "<player> /<command> [args...]":
 * each runs a command as that player, who joins in world "world" at 0 64 0 on their first line.
 * "/tp <x> <y> <z>" is the server's own move. End of input disables the plug-ins.
 */
public class Server {

    final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = new World("world");
    private final PluginManager pluginManager = new PluginManager();
    private final Messenger messenger = new Messenger();

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        for (String jar : args) {
            JavaPlugin plugin = JavaPlugin.load(new File(jar));
            for (Object name : ((Map<?, ?>) plugin.getDescription().get("commands")).keySet()) {
                server.commands.put(name.toString().toLowerCase(), new PluginCommand());
            }
            server.pluginManager.enablePlugin(plugin);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.dispatch(line.trim().split("\\s+"));
        }
        server.pluginManager.disablePlugins();
    }

    private void dispatch(String[] words) {
        if (words.length < 2 || !words[1].startsWith("/")) {
            System.out.println("Usage: <player> /<command> [args...]");
            return;
        }
        Player player = players.computeIfAbsent(words[0].toLowerCase(),
                key -> new Player(words[0], new Location(world, 0, 64, 0)));
        String label = words[1].substring(1);
        String[] args = Arrays.copyOfRange(words, 2, words.length);
        PluginCommand command = commands.get(label.toLowerCase());
        try {
            if (label.equalsIgnoreCase("tp") && args.length == 3) {
                player.teleport(new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]),
                        Double.parseDouble(args[2])));
            } else if (command == null) {
                player.sendMessage("Unknown command. Type \"/help\" for help.");
            } else {
                command.execute(player, label, args);
            }
        } catch (Throwable e) {
            player.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Messenger getMessenger() {
        return messenger;
    }
}
