// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The host: one world (named "world" unless given a name), the online players, one plug-in and
 * where every message is printed.
 */
public class Server {

	public final PrintStream out;
	private final File root;
	private final CommandSender console;
	private final World world;
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	/** root is the working folder, which holds plugins/<name>/. */
	public Server(File root, PrintStream out) {
		this(root, out, "world");
	}

	public Server(File root, PrintStream out, String worldName) {
		this.world = new World(worldName);
		this.root = root;
		this.out = out;
		this.console = new CommandSender(this, "console", true);
		Bukkit.server = this;
	}

	/** Reads plugin.yml from the loader, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		Map<String, Command> commands = new LinkedHashMap<>();
		for (Map.Entry<String, Map<String, Object>> e : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet()) {
			commands.put(e.getKey().toLowerCase(), new Command(e.getKey(), String.valueOf(e.getValue().getOrDefault("usage", "/<command>"))));
		}
		plugin = Class.forName((String) yml.get("main"), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(root, "plugins/" + name), commands);
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public Player join(String name, boolean op, int ping) {
		Player p = new CraftPlayer(this, name, op, ping);
		players.add(p);
		return p;
	}

	/** Runs a command line, with or without its '/', as typed by the sender. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		Command cmd = plugin.getCommand(words[0]);
		if (cmd == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void broadcastMessage(String message) {
		for (Player p : players) {
			p.sendMessage(message);
		}
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	/** An online player by name, ignoring case, else the first whose name starts with it. */
	public Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		for (Player p : players) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public List<World> getWorlds() {
		return Arrays.asList(world);
	}
}
