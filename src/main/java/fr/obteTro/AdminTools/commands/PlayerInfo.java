/*
 * PlayerInfo prints a block of details about one online player, named by the only argument, to the
 * sender. The details are display name, name, online and op status, block coordinates, world,
 * health and XP level.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerInfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("playerinfo")) {
			
			if(p.hasPermission("admintools.playerinfo")) {
				
				// Accepts exactly one argument. Zero or two or more get the usage text.
				if(args.length < 1 || args.length > 1) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /playerinfo <playername>");
					return true;
				}
				
				// getPlayer searches online players only and may match a name prefix. It returns
				// null when nobody matches.
				Player target = p.getServer().getPlayer(args[0]);
				
				if(target != null) {
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&9PlayerInfo&8] &6Info about: &r" + target.getDisplayName()));
					p.sendMessage("§6Name: §9" + target.getName());
					// The target was found among online players, so this normally prints true.
					p.sendMessage("§6Online: §9" + target.isOnline());
					p.sendMessage("§6Op: §9" + target.isOp());
					// Block coordinates are floored, so an X of -0.5 prints as -1.
					p.sendMessage("§6Location: §9X: " + target.getLocation().getBlockX() + " Y: " + target.getLocation().getBlockY() + " Z: " + target.getLocation().getBlockZ());
					p.sendMessage("§6World: §9" + target.getWorld().getName());
					// Health is a double and prints with a decimal, for example 20.0.
					p.sendMessage("§6Health: §9" + target.getHealth());
					p.sendMessage("§6XP Level: §9" + target.getLevel());
					
					return true;	
					
				} else if(target == null) {
					
					p.sendMessage(ChatColor.RED + "The player must be connected!");
					return true;
					
				}
					
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
			
		}
		
		return false;
	}

}
