/*
 * Opens a four-row chest menu for /admintoolsgui after a permission check and a no-argument check.
 * The menu holds a craft item in slot 0 and a report item in slot 2, which the Craft and Report
 * listeners act on.
 */
package fr.obteTro.AdminTools.gui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AdminToolsGUICmd implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§4Only Players!");
			return true;
		}

		Player p = (Player) sender;

		/* ATGUI COMMAND */
		if (cmd.getName().equalsIgnoreCase("admintoolsgui")) {

			// If no permission
			if (!p.hasPermission("admintools.gui")) {
				p.sendMessage("§4You do not have the permission!");
				return true;
			}

			// If args are given
			if (args.length > 0) {
				p.sendMessage("§4Wrong usage. Use it like this:§6 /admintoolsgui");
				return true;
			}

			// 9 * 4 gives 36 slots. Craft and Report match this exact title with equalsIgnoreCase,
			// so a change here must be mirrored there.
			Inventory atgui = Bukkit.createInventory(null, 9 * 4, "§1§lAdminTools GUI");

			ItemStack craft = new ItemStack(Material.WORKBENCH);
			ItemMeta craftM = craft.getItemMeta();
			// Craft acts on a click only when the item is a WORKBENCH with this display name.
			craftM.setDisplayName("§6§l/craft");
			craft.setItemMeta(craftM);

			ItemStack report = new ItemStack(Material.BARRIER);
			ItemMeta reportM = report.getItemMeta();
			// Report acts on a click only when the item is a BARRIER with this display name.
			reportM.setDisplayName("§4§l/report");
			report.setItemMeta(reportM);

			// The listeners match by item, not by slot, so these positions can change without
			// breaking them.
			atgui.setItem(0, craft);
			atgui.setItem(2, report);
			p.openInventory(atgui);

			return true;
		}
		return false;
	}
}
