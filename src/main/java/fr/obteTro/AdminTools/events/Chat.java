package fr.obteTro.AdminTools.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Handles the chat format and blocks clicks in inventory views opened for viewing.
 */
public class Chat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();
		String msg = e.getMessage();

		// Change chat format ('%' escaped so the text is not read as a format specifier)
		e.setFormat(p.getDisplayName().replace("%", "%%") + "§f: " + msg.replace("%", "%%"));
	}

	/**
	 * Cancels clicks in 54-slot views whose title contains "'s inventory", so items cannot be
	 * taken. The loop matches any slot from 0 to 53.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// Cancel see inventory
		if (e.getInventory().getTitle().contains("'s inventory")) {
			if (e.getInventory().getSize() == 54) {

				for (int x = 0; x < 54; x++) {
					if (e.getSlot() == x) {
						e.setCancelled(true);
					}
				}

			}
		}

	}

}
