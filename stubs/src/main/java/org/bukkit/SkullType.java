// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit;

/** The ordinal is the skull item's damage value, so PLAYER stays at 3. */
public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
