// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** An online player and its state; it joins at the spawn of the world. */
public class Player extends CommandSender {

	private String displayName;
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private WeatherType weather;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	private final Set<Player> hidden = new HashSet<>();

	public Player(Server server, String name, boolean op) {
		super(server, name, op);
		this.displayName = name;
		this.location = server.getWorlds().get(0).getSpawnLocation();
	}

	/** Fires the chat event and, unless it is cancelled, broadcasts the formatted line. */
	public void chat(String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(this, message);
		getServer().getPluginManager().callEvent(e);
		if (!e.isCancelled()) {
			getServer().broadcastMessage(String.format(e.getFormat(), displayName, e.getMessage()));
		}
	}

	public boolean performCommand(String command) {
		return getServer().dispatchCommand(this, command);
	}

	public boolean isOnline() {
		return getServer().getOnlinePlayers().contains(this);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * This stub always moves and returns true; Bukkit fires a teleport event and can return false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * This stub accepts any value; Bukkit throws when health is outside zero to the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getLevel() {
		return level;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	/**
	 * Bukkit throws when flying is turned on without allowed flight; this stub does no check.
	 */
	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public WeatherType getPlayerWeather() {
		return weather;
	}

	public void setPlayerWeather(WeatherType weather) {
		this.weather = weather;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory open on the screen, or null when none is. */
	public Inventory getOpenInventory() {
		// Bukkit returns a view instead, never null, that shows the player's own inventory when
		// nothing else is open.
		return open;
	}

	public void openInventory(Inventory inventory) {
		this.open = inventory;
	}

	/** Opens a crafting table's 10 slots; the location is not used. */
	public void openWorkbench(Location location, boolean force) {
		this.open = new Inventory(10, "Crafting");
	}

	public void closeInventory() {
		this.open = null;
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}
}
