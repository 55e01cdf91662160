/* Stand-in for the Bukkit API: the item types the plugin gives. */
package org.bukkit;

public enum Material {
	DIAMOND_SWORD, BOW, DIAMOND_PICKAXE, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
