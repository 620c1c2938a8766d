// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit.inventory;

/** 36 storage slots, then boots, leggings, chestplate, helmet (36 to 39) and the off-hand (40). */
public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(41, "Inventory");
	}

	@Override
	int storageSize() {
		return 36;
	}

	public ItemStack getBoots() {
		return getItem(36);
	}

	public ItemStack getLeggings() {
		return getItem(37);
	}

	public ItemStack getChestplate() {
		return getItem(38);
	}

	public ItemStack getHelmet() {
		return getItem(39);
	}

	public ItemStack getItemInOffHand() {
		return getItem(40);
	}
}
