package fr.obteTro.AdminTools.events;

import fr.obteTro.AdminTools.Main;
import fr.obteTro.AdminTools.gui.Craft;
import fr.obteTro.AdminTools.gui.Report;

import org.bukkit.plugin.PluginManager;

/**
 * Registers every listener of the plugin: the chat format and invsee click blocking, the
 * invisibility clock and both buttons of the admin menu.
 */
public class EventsManager {

	Main plugin;
	
	public EventsManager(Main instance) {
		this.plugin = instance;
	}
	
	public void registerEvents() {
		PluginManager pm = plugin.getServer().getPluginManager();
		
		pm.registerEvents(new Chat(), plugin);
		pm.registerEvents(new InvisibilityClock(), plugin);
		pm.registerEvents(new Craft(), plugin);
		pm.registerEvents(new Report(), plugin);
	}
	
}
