// Stand-in for the Minecraft server's API (Bukkit 1.10), not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

/** Numbered slots with a title. */
public class Inventory {

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	/** Fills the slots from the first on; those past the array's end are emptied. */
	public void setContents(ItemStack[] items) {
		for (int i = 0; i < slots.length; i++) {
			slots[i] = i < items.length ? items[i] : null;
		}
	}

	/** Puts each item into the first empty storage slot; returns those that found none. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = 0;
			while (slot < storageSize() && slots[slot] != null) {
				slot++;
			}
			if (slot < storageSize()) {
				slots[slot] = items[i];
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	int storageSize() {
		return slots.length;
	}
}
