package fr.obteTro.AdminTools.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Collects a cheater's name typed in chat after the report item is clicked, and sends it to staff.
 */
public class Report implements Listener {
	/**
	 * A single flag shared by all players. Once any player clicks report, the next chat message
	 * from anyone is taken as the name.
	 */
	String hax = "no";

	@EventHandler
	public void onInteract(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		Inventory atgui = Bukkit.createInventory(null, 9 * 4, "§1§lAdminTools GUI");
		ItemStack report = new ItemStack(Material.BARRIER);
		ItemMeta reportM = report.getItemMeta();
		reportM.setDisplayName("§4§l/report");
		report.setItemMeta(reportM);
		atgui.setItem(1, report);

		if (e.getInventory().getTitle().equalsIgnoreCase("§1§lAdminTools GUI")) {
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.BARRIER) {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§l/report")) {
					p.closeInventory();
					p.sendMessage("§6Write the name of the cheater in the chat:");
					hax = "yes";
				}

			}

		}
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();
		String msg = e.getMessage();
		// getPlayer also accepts a unique prefix of an online player's name.
		Player target = p.getServer().getPlayer(msg);

		// This compares by reference. hax only ever holds the interned literals "no" and "yes".
		if (hax != "no") {
			// The flag is reset before validation, so an unknown name ends the prompt instead of
			// asking again.
			hax = "no";
			// Cancelling keeps the typed name out of public chat.
			e.setCancelled(true);
			if (target == null || msg.length() == 0) {
				p.sendMessage(ChatColor.RED + "This player doesn't exist or is disconnected!");
				return;
			}
			// Only online holders of admintools.report.see receive the report. If none are online,
			// it is not kept.
			for (Player ps : Bukkit.getServer().getOnlinePlayers()) {
				if (ps.hasPermission("admintools.report.see")) {
					ps.sendMessage(
							ChatColor.translateAlternateColorCodes('&', "&8" + "-----[" + "&9&l" + "Report" + "&8"
									+ "]-----" + ChatColor.translateAlternateColorCodes('&', "")));
					// The typed text is shown, not the matched player's full name.
					ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "§6&l" + "Name: " + "§4" + msg));
					ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "§6&l" + "Reason: " + "§4" + "Cheat"));
					ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "§6&l" + "By: " + "§r" + p.getDisplayName()));
					ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8------------------"));
				}
			}

		}

	}

}
