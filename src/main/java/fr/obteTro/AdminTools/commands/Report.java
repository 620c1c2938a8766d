/*
 * Report lets a player report an online player with a free-text reason. The reason words are
 * joined back into one string. A formatted report block is sent to every online player holding the
 * see permission. The reporter receives the block only if they hold that permission too. Nothing
 * is stored, so players who join later never see the report.
 */
package fr.obteTro.AdminTools.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("report")) {
			
			if(p.hasPermission("admintools.report.use")) {
				
				// Needs the name plus at least one reason word, so "/report Bob" alone gets the
				// usage text.
				if(args.length < 2) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /report <playername> <reason>");
					return true;
				}
				// Only checks that the named player is online. The report itself shows args[0] as
				// typed, not the matched player's full name.
				Player target = p.getServer().getPlayer(args[0]);
				
				if(target == null) {
					p.sendMessage(ChatColor.RED + "This player doesn't exist or is disconnected!");
					return true;
				}
				
				StringBuilder msg = new StringBuilder();
				
				// Rejoins the reason words with spaces. For example, args {"Bob", "x", "ray"}
				// gives "x ray" once the trailing space is trimmed.
				for (int i= 1; i < args.length; i++) {
					msg.append(args[i] + " ");
				}

				String reason = msg.toString().trim();
				
				// If no online player has the see permission, the report reaches nobody and the
				// reporter still gets no error.
				for(Player ps : Bukkit.getServer().getOnlinePlayers()) {
					if(ps.hasPermission("admintools.report.see")) {
						ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8-----[&9&lReport&8]-----"));
						ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "§6&lName: §4" + args[0]));
						// The reason passes through translateAlternateColorCodes, so "&" codes
						// typed in it, for example "&cspam", turn into colours in the staff view.
						ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "§6&lReason: §4" + reason));
						ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "§6&lBy: &r" + p.getDisplayName()));
						ps.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8------------------"));
					}
				}
				
				return true;
				
			} else {
				
				p.sendMessage(ChatColor.RED + "You do not have the permission!");
				return true;
				
			}
			
		}
		
		return false;
	}

}
