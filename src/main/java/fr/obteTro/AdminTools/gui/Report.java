package fr.obteTro.AdminTools.gui;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Collects a cheater's name typed in chat after the report item is clicked, and sends it to staff.
 */
public class Report implements Listener {
	/**
	 * The names of the players who clicked report; each one's next chat message is taken as the
	 * name. Chat events run on other threads, hence a concurrent set.
	 */
	Set<String> reporters = ConcurrentHashMap.newKeySet();

	@EventHandler
	public void onInteract(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getTitle().equalsIgnoreCase("§1§lAdminTools GUI")) {
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.BARRIER) {
				if ("§4§l/report".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
					p.closeInventory();
					p.sendMessage("§6Write the name of the cheater in the chat:");
					reporters.add(p.getName());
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

		// The prompt ends before validation, so an unknown name ends it instead of asking again.
		if (reporters.remove(p.getName())) {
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
