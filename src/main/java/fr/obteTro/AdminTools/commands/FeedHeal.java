/*
 * FeedHeal serves both /feed and /heal, chosen by the command name. Each has its own permission
 * and refuses any arguments. Feed fills the sender's hunger bar and heal sets their health, and
 * neither can target another player.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedHeal implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("§4Only Players!");
			return true;
			
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("feed")) {
			
			if(p.hasPermission("admintools.feed")) {
				
				// Any argument at all, for example "/feed Bob", gets the usage message and nothing
				// is changed.
				if(args.length > 0) {
					
					p.sendMessage("§4Wrong usage. Use it like this:§6 /feed");
					return true;
					
				}
				
				// 20 is a full hunger bar. Only the food level is set here.
				p.setFoodLevel(20);
				p.sendMessage("§6You've been fed!");
				
				return true;
				
			} else {
				
				p.sendMessage("§4You do not have the permission!");
				return true;
				
			}
			
		} else if(cmd.getName().equalsIgnoreCase("heal")) {
			
			if(p.hasPermission("admintools.heal")) {
				
				if(args.length > 0) {
					
					p.sendMessage("§4Wrong usage. Use it like this:§6 /heal");
					return true;
					
				}

				// 20.0 is ten full hearts, the default maximum health.
				p.setHealth(20.0d);
				p.sendMessage("§6You've been healed!");
				
				return true;
				
			} else {
				
				p.sendMessage("§4You do not have the permission!");
				return true;
				
			}
			
		}
		
		// Reached only when the command name is neither feed nor heal.
		return false;
	}
	
}
