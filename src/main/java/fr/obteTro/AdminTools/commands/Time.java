package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the day, night, sunrise and sunset commands. Each branch checks its own permission node
 * before changing the time.
 */
public class Time implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player has a world to change the time in, so other senders stop here.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}

		// The time is set only on the world the player is standing in. Other worlds keep their
		// time.
		Player p = (Player) sender;

		/* DAY COMMAND */
		if (cmd.getName().equalsIgnoreCase("day")) {

			// No permission
			if (!p.hasPermission("admintools.time.day")) {
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;

			}

			// Change time to day
			p.getWorld().setTime(6000);
			return true;

		}

		/* NIGHT COMMAND */
		if (cmd.getName().equalsIgnoreCase("night")) {

			// No permission
			if (!p.hasPermission("admintools.time.night")) {
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
			}

			// Change time to night
			p.getWorld().setTime(18000);
			return true;

		}

		/* SUNRISE COMMAND */
		if (cmd.getName().equalsIgnoreCase("sunrise")) {

			// No permission
			if (!p.hasPermission("admintools.time.sunrise")) {
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;

			}

			// Change time to sunrise
			p.getWorld().setTime(0);
			return true;

		}

		/* SUNSET COMMAND */
		if (cmd.getName().equalsIgnoreCase("sunset")) {

			// No permission
			if (!p.hasPermission("admintools.time.sunset")) {
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
			}

			// Change time to sunset
			p.getWorld().setTime(12000);
			return true;

		}

		// Reached by unmatched command names only. Returning false makes Bukkit send the command's
		// usage text.
		return false;
	}

}
