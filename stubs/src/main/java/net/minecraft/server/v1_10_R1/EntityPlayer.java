// Stand-in for the Minecraft 1.10 server's own classes, not the real one: only what the plug-in calls.
package net.minecraft.server.v1_10_R1;

/** The server's internal player object; ping is the latency in ms. */
public class EntityPlayer {

	public int ping;
}
