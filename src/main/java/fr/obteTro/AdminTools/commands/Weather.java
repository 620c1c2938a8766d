/*
 * Handles /rain and /sun by setting the weather that only the sending player sees. Each command
 * checks its own permission first and then rejects any arguments.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§4Only Players!");
			return true;
		}

		Player p = (Player) sender;

		/* RAIN COMMAND */
		if (cmd.getName().equalsIgnoreCase("rain")) {

			// If no permission
			if (!p.hasPermission("admintools.rain")) {
				p.sendMessage("§4You do not have the permission!");
				return true;
			}

			// If args are given
			if (args.length > 0) {
				p.sendMessage("§4Wrong usage. Use it like this:§6 /rain");
				return true;
			}

			// This changes the weather for this player's view only. The world's weather and other
			// players stay unchanged.
			p.setPlayerWeather(WeatherType.DOWNFALL);
			return true;

		}

		/* SUN COMMAND */
		if (cmd.getName().equalsIgnoreCase("sun")) {

			// If no permission
			if (!p.hasPermission("admintools.sun")) {
				p.sendMessage("§4You do not have the permission!");
				return true;
			}

			// If args are given
			if (args.length > 0) {
				p.sendMessage("§4Wrong usage. Use it like this:§6 /sun");
				return true;
			}

			p.setPlayerWeather(WeatherType.CLEAR);
			return true;

		}

		// Any other command name routed to this executor ends here, and false makes Bukkit print
		// its usage.
		return false;
	}

}
