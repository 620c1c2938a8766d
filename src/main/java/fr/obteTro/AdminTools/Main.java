/*
 * Main is the plugin's entry point, so the server calls onEnable and onDisable on it. onEnable
 * announces itself on the console and saves the config. It then stores itself in the static
 * instance and registers the event listeners through EventsManager. Last, it binds each command
 * name to an executor. Several names share one executor class, because each executor branches on
 * the command name. onDisable announces the shutdown and saves the config again.
 */
package fr.obteTro.AdminTools;

import fr.obteTro.AdminTools.commands.ClearChat;
import fr.obteTro.AdminTools.commands.Craft;
import fr.obteTro.AdminTools.commands.FeedHeal;
import fr.obteTro.AdminTools.commands.Fly;
import fr.obteTro.AdminTools.commands.Gamemode;
import fr.obteTro.AdminTools.commands.Head;
import fr.obteTro.AdminTools.commands.Invsee;
import fr.obteTro.AdminTools.commands.Nick;
import fr.obteTro.AdminTools.commands.Ping;
import fr.obteTro.AdminTools.commands.PlayerInfo;
import fr.obteTro.AdminTools.commands.Report;
import fr.obteTro.AdminTools.commands.Spawn;
import fr.obteTro.AdminTools.commands.Time;
import fr.obteTro.AdminTools.commands.Tools;
import fr.obteTro.AdminTools.commands.Weather;
import fr.obteTro.AdminTools.events.EventsManager;
import fr.obteTro.AdminTools.gui.AdminToolsGUICmd;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable. Until then it keeps the static default of null.
	 */
	public static Main instance;
	
	@Override
	public void onEnable() {
		
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2Admin&bTools&8] &ehas been &aenabled&e!"));
		
		this.saveConfig();
		
		// Assigned before the listeners and executors are built. Code they run that calls
		// getPlugin() therefore already gets this plugin and not null.
		Main.instance = this;
		
		EventsManager man = new EventsManager(this);
		man.registerEvents();
		
		// Each name must be declared in the plugin's command descriptor. For an undeclared name
		// getCommand returns null, and the setExecutor call then fails.
		getCommand("report").setExecutor(new Report());
		getCommand("playerinfo").setExecutor(new PlayerInfo());
		getCommand("clearchat").setExecutor(new ClearChat());
		getCommand("head").setExecutor(new Head());
		getCommand("craft").setExecutor(new Craft());
		getCommand("tools").setExecutor(new Tools());
		getCommand("nick").setExecutor(new Nick());
		// Gamemode keeps no state and branches on cmd.getName(), so a separate instance for each
		// of the four names acts the same as one shared instance.
		getCommand("gmc").setExecutor(new Gamemode());
		getCommand("gms").setExecutor(new Gamemode());
		getCommand("gma").setExecutor(new Gamemode());
		getCommand("gmsp").setExecutor(new Gamemode());
		getCommand("sunrise").setExecutor(new Time());
		getCommand("day").setExecutor(new Time());
		getCommand("sunset").setExecutor(new Time());
		getCommand("night").setExecutor(new Time());
		getCommand("ping").setExecutor(new Ping());
		getCommand("fly").setExecutor(new Fly());
		getCommand("admintoolsgui").setExecutor(new AdminToolsGUICmd());
		getCommand("feed").setExecutor(new FeedHeal());
		getCommand("heal").setExecutor(new FeedHeal());
		getCommand("rain").setExecutor(new Weather());
		getCommand("sun").setExecutor(new Weather());
		getCommand("invsee").setExecutor(new Invsee());
		// One Spawn instance serves both names. The location written by /setspawn is held in its
		// fields, and /spawn reads those same fields.
		Spawn spawn = new Spawn(this);
		getCommand("spawn").setExecutor(spawn);
		getCommand("setspawn").setExecutor(spawn);
		
	}
	
	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2Admin&bTools&8] &ehas been &4disabled&e!"));
		// Writes the in-memory config to disk, including any spawn values set during the session.
		this.saveConfig();
	}
	
	/**
	 * Returns null if it is called before onEnable has run.
	 */
	public static Plugin getPlugin() {
		return instance;
	}
	
}
