/*
 * Toggles mutual hiding between a player and everyone online when they right-click while holding
 * the Invisibility Clock. A list held by the listener records who is in hidden mode. Each click
 * flips that membership and either hides or shows every online player in both directions.
 */
package fr.obteTro.AdminTools.events;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InvisibilityClock implements Listener {

	/**
	 * Holds the players currently in hidden mode until they toggle it off. Players who join later
	 * are not hidden by this code.
	 */
	ArrayList<Player> invisiblePlayers = new ArrayList<>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// A reference stack is built for each event. ItemStack.equals also compares amount and
		// meta, so a stack of two clocks or a renamed watch does not match.
		ItemStack clock = new ItemStack(Material.WATCH);
		ItemMeta clockM = clock.getItemMeta();
		clockM.setDisplayName("§6Invisibility Clock");
		clock.setItemMeta(clockM);

		if (clock.equals(e.getItem())) {
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				if (!p.hasPermission("admintools.tools.clock")) {
					p.sendMessage(ChatColor.RED + "You do not have the permission!");
					return;
				}

				if (!invisiblePlayers.contains(p)) {
					for (Player other : Bukkit.getOnlinePlayers()) {
						p.hidePlayer(other);
						other.hidePlayer(p);
					}
					invisiblePlayers.add(p);
					p.sendMessage("§2Players are now invisible!");
					return;
				} else if (invisiblePlayers.contains(p)) {
					for (Player other : Bukkit.getOnlinePlayers()) {
						p.showPlayer(other);
						other.showPlayer(p);
					}
					invisiblePlayers.remove(p);
					p.sendMessage("§2Players are now visible!");
					return;
				}

			}
		}
	}
}
