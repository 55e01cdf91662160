/* Stand-in for the Bukkit API: the world a player stands in, keeping the items dropped into it. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {

	private final List<ItemStack> drops = new ArrayList<>();

	public void dropItem(Location location, ItemStack item) {
		drops.add(item);
	}

	/** The items dropped so far, oldest first. */
	public List<ItemStack> getDrops() {
		return drops;
	}
}
