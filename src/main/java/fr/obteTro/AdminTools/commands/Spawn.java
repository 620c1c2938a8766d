/*
 * Spawn keeps one spawn point under the Spawn.* keys of the plugin config and mirrors it in
 * fields. The constructor reloads the config, seeds the keys from the first world's spawn when
 * Spawn.world is absent, reads them into the fields and saves. /setspawn passes the sender's block
 * position and look angles to setSpawn, which updates the fields and the config. /spawn teleports
 * the sender to the location built from the fields. The fields are read from the config only in
 * the constructor, so later hand edits to the file are not picked up by this instance.
 */
package fr.obteTro.AdminTools.commands;

import fr.obteTro.AdminTools.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	Main plugin;
	
    /**
     * Bukkit.getWorld returns null when the stored name matches no loaded world, and the field
     * then holds null.
     */
    private World world;
    private double spawnX;
    private double spawnY;
    private double spawnZ;
    private float spawnPitch;
    private float spawnYaw;
public Spawn(Main instance) {
  this.plugin = instance;
  // Rereads the file first, so the null check sees what is on disk and not a stale in-memory copy.
  plugin.reloadConfig();

    // Fall back to the default world's spawn when none is stored yet
    if(plugin.getConfig().get("Spawn.world") == null){
      // The first world is the server's main world, whatever its name.
      Location defSpawn = Bukkit.getWorlds().get(0).getSpawnLocation();
      plugin.getConfig().set("Spawn.world", defSpawn.getWorld().getName());
      // The seeded coordinates are whole block numbers. A world spawn at x 10.7 is stored as 10
      // and later read back as 10.0, the corner of the block.
      plugin.getConfig().set("Spawn.x", defSpawn.getBlockX());
      plugin.getConfig().set("Spawn.y", defSpawn.getBlockY());
      plugin.getConfig().set("Spawn.z", defSpawn.getBlockZ());
      plugin.getConfig().set("Spawn.pitch", defSpawn.getPitch());
      plugin.getConfig().set("Spawn.yaw", defSpawn.getYaw());
    }
    
    String worldName = plugin.getConfig().getString("Spawn.world");
    this.world = Bukkit.getWorld(worldName);
    this.spawnX = plugin.getConfig().getDouble("Spawn.x");
    this.spawnY = plugin.getConfig().getDouble("Spawn.y");
    this.spawnZ = plugin.getConfig().getDouble("Spawn.z");
    this.spawnPitch = (float) plugin.getConfig().getDouble("Spawn.pitch");
    this.spawnYaw = (float) plugin.getConfig().getDouble("Spawn.yaw");
    // Persists the seeded defaults so the keys exist in the file from now on.
    plugin.saveConfig();
}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4Only Players!");
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("setspawn")) {
			
			if(p.hasPermission("admintools.spawn.set")) {
				
				if(args.length != 0) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /setspawn");
					return true;
				}
				
				// Passes block coordinates, so /spawn later lands on the block corner and not the
				// exact position. The pitch and yaw floats are boxed into the Float parameters.
				setSpawn(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), p.getLocation().getPitch(), p.getLocation().getYaw());
				p.sendMessage("§6Spawn set!");
				return true;
				
			} else {
				
				p.sendMessage("§4You do not have the permission!");
				return true;
				
			}
			
		}
		
		if(cmd.getName().equalsIgnoreCase("spawn")) {
			
			if(p.hasPermission("admintools.spawn.tp")) {
				
				if(args.length != 0) {
					p.sendMessage(ChatColor.RED + "Wrong usage. Use it like this:" + ChatColor.GOLD + " /spawn");
					return true;
				}
			
				// Teleports to the in-memory fields set by the constructor or by the last setSpawn
				// call.
				p.teleport(getSpawn());
				p.sendMessage("§6Teleportation to spawn!");
				return true;
				
			} else {
				
				p.sendMessage("§4You do not have the permission!");
				return true;
				
			}
			
		}
		
		return false;
		
	}

    /**
     * Updates the fields first, then reloads the config from disk, sets every Spawn key and saves.
     * The reload drops any config change made in memory but not yet saved. A null Float argument
     * would fail while unboxing into the float fields.
     */
    public void setSpawn(World world, double spawnX, double spawnY, double spawnZ, Float spawnPitch, Float spawnYaw){
      this.world = world;
      this.spawnX = spawnX;
      this.spawnY = spawnY;
      this.spawnZ = spawnZ;
      this.spawnPitch = spawnPitch;
      this.spawnYaw = spawnYaw;
      plugin.reloadConfig();
      plugin.getConfig().set("Spawn.world", world.getName());
      plugin.getConfig().set("Spawn.x", spawnX);
      plugin.getConfig().set("Spawn.y", spawnY);
      plugin.getConfig().set("Spawn.z", spawnZ);
      plugin.getConfig().set("Spawn.pitch", spawnPitch);
      plugin.getConfig().set("Spawn.yaw", spawnYaw);
      plugin.saveConfig();
    }

    public Location getSpawn(){
      // Location takes yaw before pitch, which is the order used here. Each call returns a new
      // Location.
      return new Location(world, spawnX, spawnY, spawnZ, spawnYaw, spawnPitch);
    }
	
}
