package fr.obteTro.AdminTools.gui;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Runs /craft when the workbench item is clicked in the admin menu.
 */
public class Craft implements Listener {
	@EventHandler
	public void onInteract(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		// Title, item type and display name must all match before the command runs. Every click
		// in the menu is cancelled, so its items cannot be taken.
		if (e.getInventory().getTitle().equalsIgnoreCase("§1§lAdminTools GUI")) {
			e.setCancelled(true);
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.WORKBENCH) {
				if ("§6§l/craft".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
					// The menu is closed first. /craft then runs as the player, with that player's
					// permissions.
					p.closeInventory();
					p.performCommand("craft");
				}
			}
		}
	}

}
