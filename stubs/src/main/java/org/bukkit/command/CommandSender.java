// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit.command;

import org.bukkit.Server;

/** Whoever types commands: the console or a player. An op holds every permission, others none. */
public class CommandSender {

	private final Server server;
	private final String name;
	private final boolean op;

	public CommandSender(Server server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
	}

	/** Prints the message as "[name] text". */
	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean isOp() {
		return op;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}
}
