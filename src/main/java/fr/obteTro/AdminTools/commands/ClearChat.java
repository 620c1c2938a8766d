/*
 * ClearChat lets a player with the clearchat permission push everyone's visible chat out of view.
 * It broadcasts blank lines and then names who cleared it.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("clearchat")) {
			
			if(p.hasPermission("admintools.clearchat.use")) {
				
				// Broadcasts 100 blank lines to every online player, so earlier messages scroll
				// out of the visible chat area.
				for(int i = 0; i < 100; i++) {
					p.getServer().broadcastMessage(" ");
				}
				
				p.getServer().broadcastMessage("§8[§2ClearChat§8] §6Chat was cleared by §4" + p.getDisplayName() + "§6.");
				
				return true;
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
		} else {
			
			// Returning false for any other command name makes Bukkit print that command's usage
			// text.
			return false;
			
		}
		
	}

}
