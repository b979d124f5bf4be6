/*
 * Handles the /Prison help command for players. It sends five chat lines, one for each plugin
 * command. Clicking a line puts its command into the chat box, and hovering shows a short
 * description. Senders that are not players get no reply.
 */
package com.ixvetix.prison.cmds;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Prison implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            // The label is the command name the sender typed. If it is anything other than Prison
            // in any letter case, nothing is sent.
            if (label.equalsIgnoreCase("Prison")) {

                TextComponent msg1 = new TextComponent("[Prison] /Prison");
                TextComponent msg2 = new TextComponent("[Prison] /Set Cell");
                TextComponent msg3 = new TextComponent("[Prison] /Set Spawn");
                TextComponent msg4 = new TextComponent("[Prison] /Jail <Player> ");
                TextComponent msg5 = new TextComponent("[Prison] /UnJail <Player>");


                // SUGGEST_COMMAND fills the player's chat input instead of running the command.
                // This lets the player replace placeholders such as <Player> before sending.
                msg1.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/Prison"));
                msg1.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("Prison Help Command").create()));
                msg2.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/Set Cell"));
                msg2.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("Set A Cell Location").create()));
                msg3.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/Set Spawn"));
                msg3.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("Set The Spawn Location").create()));
                // The suggested text includes a cell number argument that the displayed line does
                // not show.
                msg4.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/Jail <Player> <Cell#>"));
                msg4.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("Jail The Specified Player").create()));
                msg5.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/UnJail <Player>"));
                msg5.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("UnJail The Specified Player").create()));


                // Each line is sent as a separate message through the Spigot chat API, which
                // carries the click and hover events. Players see the lines in this order.
                player.spigot().sendMessage(msg1);
                player.spigot().sendMessage(msg2);
                player.spigot().sendMessage(msg3);
                player.spigot().sendMessage(msg4);
                player.spigot().sendMessage(msg5);
            }

        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
