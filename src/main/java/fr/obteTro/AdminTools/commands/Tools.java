/*
 * Gives a player a watch named Invisibility Clock when they run /tools with the single argument
 * clock and hold the clock permission. Other players get a usage or permission message.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Tools implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}

		Player p = (Player) sender;

		/* TOOLS COMMAND */
		if (cmd.getName().equalsIgnoreCase("tools")) {

			// Exactly one argument
			if (args.length == 1) {

				// Clock tool
				if (args.length == 1 && args[0].equalsIgnoreCase("clock")) {

					// No permission
					if (!p.hasPermission("admintools.tools.clock")) {
						p.sendMessage(ChatColor.RED + "You do not have the permission!");
						return true;
					}

					// InvisibilityClock rebuilds this same stack and compares with equals, so the
					// material and display name here must stay identical to the ones it uses.
					ItemStack clock = new ItemStack(Material.WATCH);
					ItemMeta clockM = clock.getItemMeta();
					clockM.setDisplayName("§6Invisibility Clock");
					clock.setItemMeta(clockM);

					p.getInventory().addItem(clock);
					return true;

				}

			} else {
				// Wrong command usage
				p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /tools <clock>");
				return true;
			}
		}

		// Reached for other command names and for one argument other than clock, such as /tools
		// axe. Returning false makes Bukkit send the usage text.
		return false;
	}

}
