/* Stand-in for the Bukkit API: an item's display name and enchantments. */
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	private String displayName;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public ItemMeta copy() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.enchants.putAll(enchants);
		return copy;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * Returns the live map, so ItemStack.addUnsafeEnchantment changes the item in place; Bukkit's
	 * getEnchants instead returns a copy that cannot be modified.
	 */
	public Map<Enchantment, Integer> getEnchants() {
		return enchants;
	}
}
