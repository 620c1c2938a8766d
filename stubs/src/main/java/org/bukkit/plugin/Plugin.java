// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit.plugin;

/** A plug-in that the server loads. */
public interface Plugin {
}
