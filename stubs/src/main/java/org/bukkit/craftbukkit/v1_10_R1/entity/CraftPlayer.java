// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/** The server's own player class, which holds the internal player object. */
public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(Server server, String name, boolean op, int ping) {
		super(server, name, op);
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
