/*
 * Toggles the sender's flight after the same player, command-name, permission and no-argument
 * checks that /craft runs, replying with the new state; only an unmatched command name returns
 * false.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles whether the sender may fly. Turning flight off also ends the current flight.
 */
public class Fly implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("fly")) {
			
			if(p.hasPermission("admintools.fly")) {
				
				if(args.length != 0) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /fly");
					return true;
				}
				
				if(p.getAllowFlight()) {
					p.setAllowFlight(false);
					// Also stops a flight in progress, so a player already airborne lands; the fly
					// test sets flying first and expects both flags false afterwards.
					p.setFlying(false);
					p.sendMessage("§6You can no longer fly!");
				} else {
					p.setAllowFlight(true);
					p.sendMessage("§6You can now fly!");
				}
				return true;
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
			
		}
		
		return false;
	}

}
