package fr.obteTro.AdminTools.gui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Runs /craft when the workbench item is clicked in the admin menu.
 */
public class Craft implements Listener {
	@EventHandler
	public void onInteract(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		Inventory atgui = Bukkit.createInventory(null, 9 * 4, "§1§lAdminTools GUI");
		ItemStack craft = new ItemStack(Material.WORKBENCH);
		ItemMeta craftM = craft.getItemMeta();
		craftM.setDisplayName("§6§l/craft");
		craft.setItemMeta(craftM);
		atgui.setItem(1, craft);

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
