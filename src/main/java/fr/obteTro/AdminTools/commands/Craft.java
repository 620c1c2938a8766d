/*
 * Answers /craft by checking, in order, that the sender is a player, the command name, the
 * permission and that no arguments were given, then opens a workbench; every refusal sends a
 * message and returns true.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens a portable crafting table for the sender. The admin menu's /craft button runs it too.
 */
public class Craft implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("craft")) {
			
			if(p.hasPermission("admintools.craft")) {
				
				if(args.length != 0) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /craft");
					return true;
				}
				
				// A null location means the player's own, and force true opens the crafting grid
				// even with no crafting table block there.
				p.openWorkbench(null, true);
				return true;
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
			
		}
		
		return false;
	}

}
