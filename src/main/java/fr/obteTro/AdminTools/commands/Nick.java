/*
 * Sets the sender's display name from a single argument after the player, command-name and
 * permission checks, then echoes the result.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the sender's display name, with '&' colour codes translated. Chat, /clearchat, /report and
 * /playerinfo show that name.
 */
public class Nick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("nick")) {
			
			if(p.hasPermission("admintools.nick")) {
				
				// Exactly one word is accepted, so a name with a space such as 'a b' is answered
				// as wrong usage.
				if(args.length != 1) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /nick <name>");
					return true;
				}
				
				p.setDisplayName(ChatColor.translateAlternateColorCodes('&', args[0]));
				// §r resets the gold formatting so the name's own colours, e.g. §c from '&cAl',
				// show as set.
				p.sendMessage("§6Your name is now §r" + p.getDisplayName() + "§6.");
				return true;
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
			
		}
		
		return false;
	}

}
