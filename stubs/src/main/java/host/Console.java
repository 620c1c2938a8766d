// Stand-in for the Minecraft server's console, not the real one: loads a plug-in's jar and reads lines.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

/**
 * Started as "java -jar stubs/target/server.jar target/AdminTools.jar": enables the plug-in with
 * plugins/ under the working folder, runs each line of standard input, and disables it on "stop".
 */
public class Console {

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(new File("."), out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				run(server, line);
			} catch (RuntimeException e) {
				out.println("[console] error: " + e);
			}
		}
		server.stop();
	}

	/** Runs one console line: join, look, a player's command, chat, click or use. */
	public static void run(Server server, String line) {
		String[] w = line.trim().split(" +", 3);
		if (w[0].isEmpty()) {
			return;
		}
		String rest = line.trim().substring(w[0].length()).trim();
		if (w[0].equals("join")) {
			String[] a = rest.split(" +");
			String last = a[a.length - 1];
			// A join line adds a player where a real server would wait for a connection; 'op'
			// makes it an op and a trailing number is its ping.
			server.join(a[0], Arrays.asList(a).contains("op"), a.length > 1 && last.matches("\\d+") ? Integer.parseInt(last) : 0);
			return;
		}
		if (w[0].equals("console")) {
			server.dispatchCommand(server.getConsoleSender(), rest);
			return;
		}
		Player p = server.getPlayer(w[0].equals("look") ? rest : w[0]);
		if (p == null) {
			server.out.println("[console] no such player: " + line);
		} else if (w[0].equals("look")) {
			look(server, p);
		} else if (rest.startsWith("/")) {
			p.performCommand(rest);
		} else if (w[1].equals("chat")) {
			p.chat(w.length > 2 ? w[2] : "");
		} else if (w[1].equals("click")) {
			Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			int raw = Integer.parseInt(w[2]);
			// Raw slots past the open inventory map straight to the player's slots, so raw 36 of a
			// 36-slot menu is slot 0; in a real Bukkit view the hotbar, slots 0 to 8, comes after
			// the main rows.
			boolean top = raw < inv.getSize();
			InventoryClickEvent e = new InventoryClickEvent(p, inv, top ? inv : p.getInventory(), top ? raw : raw - inv.getSize());
			server.getPluginManager().callEvent(e);
			server.out.println("[console] click " + w[2] + " of " + inv.getTitle() + (e.isCancelled() ? ": cancelled" : ": not cancelled"));
		} else if (w[1].equals("use")) {
			server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(0)));
		} else {
			server.out.println("[console] unknown line: " + line);
		}
	}

	private static void look(Server server, Player p) {
		server.out.println("[look] " + p.getName() + ": display name " + p.getDisplayName() + ", health " + p.getHealth() + ", food " + p.getFoodLevel()
				+ ", " + p.getGameMode() + ", flight allowed " + p.getAllowFlight() + ", flying " + p.isFlying());
		server.out.println("[look] at " + p.getLocation() + ", time " + p.getWorld().getTime() + ", weather " + p.getPlayerWeather());
		server.out.println("[look] inventory:" + slots(p.getInventory()));
		Inventory open = p.getOpenInventory();
		server.out.println("[look] open: " + (open == null ? "none" : open.getTitle() + ", " + open.getSize() + " slots:" + slots(open)));
		StringBuilder hidden = new StringBuilder();
		for (Player other : server.getOnlinePlayers()) {
			if (!p.canSee(other)) {
				hidden.append(" ").append(other.getName());
			}
		}
		server.out.println("[look] hidden:" + hidden);
	}

	private static String slots(Inventory inv) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				s.append(" ").append(i).append("=").append(inv.getItem(i));
			}
		}
		return s.toString();
	}
}
