/*
 * Invsee opens a 54-slot, six-row view of an online player's inventory for the sender. It copies
 * the target's contents into the view starting at slot 0. Slots 36 to 44 are then overwritten with
 * a row of red glass. The last row gets the armor pieces, the off-hand item and a head labelled
 * with the name as typed. The view is a new inventory with no holder, separate from the target's
 * own inventory object.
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
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.SkullMeta;

public class Invsee implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("invsee")) {
			
			if(p.hasPermission("admintools.invsee")) {
				
				// Exactly one argument, the target's name, is accepted.
				if(args.length != 1) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /invsee <playername>");
					return true;
				}
				
				Player target = p.getServer().getPlayer(args[0]);
				
				if(target == null) {
					p.sendMessage(ChatColor.RED + "This player doesn't exist or is disconnected!");
					return true;
				}
				
				PlayerInventory inv = target.getInventory();
						
				// A null holder and size 54 give a six-row chest view. The title shows the
				// target's full name in bold green.
				Inventory invsee = Bukkit.createInventory(null, 54, "§2§l" + target.getName() + "'s inventory");
						
				invsee.setContents(inv.getContents());
						
				// Red glass row separating the main inventory from the armor row
				ItemStack red = new ItemStack(Material.STAINED_GLASS_PANE);
				red.setDurability((short)14);
				
				// Slots 36 to 44 are the fifth row. Anything setContents put there is replaced by
				// the glass.
				for(int x = 36; x < 45; x++) {
					invsee.setItem(x, red);
				}
						
				ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta headM = (SkullMeta)head.getItemMeta();
				// Uses args[0] as typed, so a prefix such as "Bo" that matched "Bob" gives a head
				// owned by and labelled "Bo".
				headM.setOwner(args[0]);
				headM.setDisplayName("§2§l" + args[0]);
				head.setItemMeta(headM);
						
				// Last row: slots 45 to 48 hold helmet, chestplate, leggings and boots, 50 holds
				// the off-hand item and 53 holds the head. Slots 49, 51 and 52 are not set here.
				invsee.setItem(45, inv.getHelmet());
				invsee.setItem(46, inv.getChestplate());
				invsee.setItem(47, inv.getLeggings());
				invsee.setItem(48, inv.getBoots());
				invsee.setItem(50, inv.getItemInOffHand());
			    invsee.setItem(53, head);
				
				p.openInventory(invsee);
				
				return true;
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
			}
				
		}
		
		return false;
	}
}
