/*
 * Gamemode serves four commands, gmc, gms, gma and gmsp, chosen by the command name. Each maps to
 * one GameMode and one permission. With the permission, it switches the sender's mode and confirms
 * in chat. Without it, the method returns false, so Bukkit replies with the command's usage text,
 * not a permission message. A non-player sender is turned away before any name is checked.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("gmc")) {
			
			if(p.hasPermission("admintools.gamemode.creative")) {
				
				p.setGameMode(GameMode.CREATIVE);
				
				p.sendMessage("§6You are now in §5Creative Mode!");
				
				return true;
				
			} else {
				
				// False here, unlike the true returned after a denial in the other executors.
				// Bukkit therefore shows the usage string from the command descriptor.
				return false;
				
			}
			
		} else if(cmd.getName().equalsIgnoreCase("gms")) {
			
			if(p.hasPermission("admintools.gamemode.survival")) {
				
				p.setGameMode(GameMode.SURVIVAL);
				
				p.sendMessage("§6You are now in §5Survival Mode!");
				
				return true;
				
			} else {
				
				return false;
				
			}
			
		}
		
		// A separate if rather than a continued chain. It is reached only when neither gmc nor gms
		// matched, because both of those branches return.
		if(cmd.getName().equalsIgnoreCase("gma")) {
			
			if(p.hasPermission("admintools.gamemode.adventure")) {
				
				p.setGameMode(GameMode.ADVENTURE);
				
				p.sendMessage("§6You are now in §5Adventure Mode!");
				
				return true;
				
			} else {
				
				return false;
				
			}
			
		} else if(cmd.getName().equalsIgnoreCase("gmsp")) {
			
			if(p.hasPermission("admintools.gamemode.spectator")) {
				
				p.setGameMode(GameMode.SPECTATOR);
				
				p.sendMessage("§6You are now in §5Spectator Mode!");
				
				return true;
				
			} else {
				
				return false;
				
			}
			
		} else {
			
			// Reached for a name that matches none of the four commands.
			return false;
				
		}
			
	}
}
