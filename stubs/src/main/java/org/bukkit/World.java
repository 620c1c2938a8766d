// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit;

/** A world with a spawn and a time of day. */
public class World {

	private final String name;
	private final Location spawn = new Location(this, 0.5, 64, 0.5, 0, 0);
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
