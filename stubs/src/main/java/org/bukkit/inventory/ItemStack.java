/* Stand-in for the Bukkit API: one item, its type and its meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	/** A copy: changes to it reach the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
		return true;
	}

	/** Adds the enchantment at any level to any type of item. */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		meta.getEnchants().put(enchantment, level);
	}

	/** The type, display name and enchantment levels, in the order they were added. */
	@Override
	public String toString() {
		return type + " " + meta.getDisplayName() + " " + meta.getEnchants();
	}
}
