/*
 * Ping shows the sender their own latency to the server. It reads the ping value kept on the
 * server's internal player object. Because it imports the v1_10_R1 CraftBukkit and server classes
 * directly, it only links on a server build with those same package versions.
 */
package fr.obteTro.AdminTools.commands;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {
	
	/**
	 * Casts the Bukkit player to CraftPlayer, takes its EntityPlayer handle and returns its
	 * integer ping field widened to double. A ping of 42 therefore prints as "42.0ms".
	 */
	public double getPing(Player p) {
		CraftPlayer craftPlayer = (CraftPlayer)p;
		EntityPlayer handle = craftPlayer.getHandle();

		return handle.ping;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("ping")) {
			
			if(p.hasPermission("admintools.ping")) {
				
				// Any argument is refused. Only the sender's own ping can be shown.
				if(args.length != 0) {
					
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /ping");
					return true;
					
				} else {
					
					p.sendMessage("§8------------------");
					p.sendMessage("§eLatency with server:§b " + getPing(p) + "§3ms");	
					p.sendMessage("§8------------------");
					return true;
					
				}
				
			} else {
				
				p.sendMessage("§4You do not have the permission!");
				return true;
				
			}
			
		}
		
		// Reached only when the command name is not ping.
		return false;
		
	}

}
