// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit;

public enum WeatherType {
	DOWNFALL, CLEAR
}
