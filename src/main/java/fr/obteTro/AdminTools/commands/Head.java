/*
 * Head builds a player-head item whose skin owner and label come from the first argument. It gives
 * the head to the sender, or to the online player named by the second argument. The owner name is
 * never looked up, so any text is accepted. The item uses the legacy SKULL_ITEM material, with the
 * data value picking the player variant.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Head implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("head")) {
			if(p.hasPermission("admintools.head.give")) {
				
				// With no arguments there is no owner name to use, so the usage message is shown.
				if(args.length < 1) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /head <playername> [targetplayer]");
					return true;
				}
				
				if(args.length == 1) {
					
					// The damage value of SKULL_ITEM selects the skull kind. SkullType.PLAYER's
					// ordinal (3) gives a player head, the kind that accepts an owner.
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headM = (SkullMeta)head.getItemMeta();
					headM.setOwner(args[0]);
					headM.setDisplayName("§a" + args[0] + "§2's Head");
					head.setItemMeta(headM);
					
					// If the inventory is full, addItem returns the part that did not fit. That
					// return value is not used here.
					p.getInventory().addItem(new ItemStack(head));
					p.sendMessage(ChatColor.GOLD + "You gave yourself §2" + args[0] + ChatColor.GOLD + "'s head.");
					return true;
					
				}
				
				if(args.length == 2) {
					// getPlayer finds only online players and may match a name prefix. The
					// confirmation therefore prints target.getName(), the full name, not args[1].
					Player target = Bukkit.getServer().getPlayer(args[1]);
					
					if(target == null) {
						p.sendMessage(ChatColor.RED + "This player doesn't exist or is disconnected!");
						return true;
					}

					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headM = (SkullMeta)head.getItemMeta();
					headM.setOwner(args[0]);
					headM.setDisplayName("§a" + args[0] + "§2's Head");
					head.setItemMeta(headM);
					
					target.getInventory().addItem(new ItemStack(head));
					p.sendMessage(ChatColor.GOLD + "You gave §2" + args[0] + ChatColor.GOLD + "'s head to §2" + target.getName() + "§6.");
					return true;
				}
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
		} 
		
		// Reached for other command names and also for three or more arguments. For example,
		// "/head A B C" skips both length checks and returns false, so Bukkit prints the usage.
		return false;
	}

}
