/*
 * Gives a player diamond tools, a bow or diamond armor with enchantments far above their normal
 * levels, chosen by the two arguments of the ust command. Bukkit calls onEnable and onDisable,
 * which only log, and onCommand, which does all the work. onCommand first checks that the sender
 * is a player and prints the option list for list. It then tests the tool and enchantment pair
 * against each item block in turn. A matching block checks its own permission node, builds the
 * item through ItemMeta and addUnsafeEnchantment, hands it over with give and replies with a
 * message built on prefix; armor commands instead put pieces straight into the armor slots after
 * returning what was worn.
 */
package nl.velvoDor.UnSafeEnchantments;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance of the main class named in plugin.yml and sends the plugin's
 * commands to onCommand.
 */
public class Main extends JavaPlugin implements Listener {

	/**
	 * The JDK logger named Minecraft rather than the plugin's own getLogger(), so the enable and
	 * disable lines add the plugin name themselves from the description.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	public static Main plugin;

	/**
	 * Bukkit calls this when the plugin is enabled; the logged name comes from the plugin
	 * description in plugin.yml, not from a constant in this class.
	 */
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		logger.info(pdfFile.getName() + " Has Been Enabled!");

	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		logger.info(pdfFile.getName() + " Has Been Disabled!");

	}

	/**
	 * Tag for success messages: gray brackets around bold gold UST. In chat a colour code resets
	 * formatting, so the bold ends at the closing bracket, and the trailing dark gray colours
	 * whatever text is appended after the tag.
	 */
	private static String prefix() {
		return ChatColor.GRAY + "[" + ChatColor.GOLD + ChatColor.BOLD + "UST"
				+ ChatColor.GRAY + "] " + ChatColor.DARK_GRAY;

	}

	/**
	 * The same tag as prefix but ending in red; only the list reply uses it.
	 */
	private static String usagePrefix() {
		return ChatColor.GRAY + "[" + ChatColor.GOLD + ChatColor.BOLD + "UST"
				+ ChatColor.GRAY + "] " + ChatColor.RED;

	}

	/**
	 * Adds the item to the player's inventory and drops at the player's feet what does not fit. An
	 * empty armor slot gives null, and nothing is added.
	 */
	private static void give(Player p, ItemStack item) {
		if (item == null) {
			return;
		}
		// addItem fills matching stacks and free slots, then returns a map of what it could not
		// place, keyed by argument index. With one argument there is at most one entry, and its
		// stack is dropped as an item entity at the player's location; an empty map means
		// everything fit.
		for (ItemStack left : p.getInventory().addItem(item).values()) {
			p.getWorld().dropItem(p.getLocation(), left);
		}
	}

	/**
	 * Returns true on every path, so Bukkit never prints the usage text from plugin.yml. Arguments
	 * are compared case-insensitively, so /ust Sword OP and /ust sword op give the same item. Each
	 * item block tests one exact pair, so one call gives at most one item, and a pair that matches
	 * none, such as sword fortune, reaches the final return silently.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Only a player can be given items, so the console and command blocks get nothing. Every
		// branch below uses p for permissions, inventory and messages.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = ((Player) sender);
		// /ust with no arguments stops here, before args[0] is read below, which would otherwise
		// throw ArrayIndexOutOfBoundsException.
		if (args.length == 0) {
			return true;
		}
		// The label is the word the player typed, and every block compares it to ust; a command
		// reached under another alias passes through all blocks without effect.
		if ((commandLabel.equalsIgnoreCase("ust"))) {
			if (args.length == 1) {

			}
			// list needs only one argument. /ust list prints the options and then stops at the
			// length check below; /ust list x prints them and then matches no item block.
			if (args[0].equalsIgnoreCase("list")) {

				p.sendMessage(usagePrefix()
						+ "Usage: /ust <Tool> <Enchantment>    "
						+ "Options: Sword Knockback, Bow Knockback, "
						+ "Sword Sharpness, Bow Sharpness, Sword Looting, "
						+ "Pickaxe Fortune, Pickaxe Efficiency, Pickaxe SilkTouch, Sword OP, Bow OP, Pickaxe OP, Helmet OP, Chestplate OP, Leggings OP, Boots OP, Armor OP");

			}
		}

		// The item commands below need both a tool and an enchantment
		if (args.length < 2) {
			return true;
		}

		// Sword
		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("sword")
					&& args[1].equalsIgnoreCase("knockback")) {

				// Each block checks its own permission node only after its arguments match. A
				// player holding only unsafeenchantments.sknockback gets this sword and nothing
				// else, and a refusal returns without any message.
				if (!p.hasPermission("unsafeenchantments.sknockback")) {
					return true;

				}
				// The name is set on an ItemMeta copy that is written back with setItemMeta before
				// any enchanting. Bukkit keeps enchantments in the meta too, so writing this
				// earlier copy back afterwards would replace the enchantments with the none it
				// held.
				ItemStack OPSword_KnockBack = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta meta = OPSword_KnockBack.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "KNOCKBACK SWORD");
				OPSword_KnockBack.setItemMeta(meta);
				// addUnsafeEnchantment skips the level cap and the item-type check that
				// addEnchantment applies; Knockback normally stops at 2, so level 10 is five times
				// that.
				OPSword_KnockBack.addUnsafeEnchantment(Enchantment.KNOCKBACK,
						10);
				// With a full inventory the item is dropped at the player's feet.
				give(p, OPSword_KnockBack);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " KNOCKBACK SWORD"
						+ ChatColor.DARK_GRAY + "!");

			}
		}
		// Bow

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("bow")
					&& args[1].equalsIgnoreCase("knockback")) {

				if (!p.hasPermission("unsafeenchantments.bknockback")) {
					return true;

				}
				ItemStack OPBow_KnockBack = new ItemStack(Material.BOW);
				ItemMeta meta = OPBow_KnockBack.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "KNOCKBACK BOW");
				OPBow_KnockBack.setItemMeta(meta);
				// ARROW_KNOCKBACK is Punch and ARROW_INFINITE is Infinity; Punch goes to 50 while
				// Infinity stays at its normal level 1.
				OPBow_KnockBack.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 50);
				OPBow_KnockBack.addUnsafeEnchantment(
						Enchantment.ARROW_INFINITE, 1);
				give(p, OPBow_KnockBack);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " KNOCKBACK BOW" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Sword

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("sword")
					&& args[1].equalsIgnoreCase("sharpness")) {

				if (!p.hasPermission("unsafeenchantments.ssharpness")) {
					return true;

				}
				ItemStack OPSword_Sharpness = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta meta = OPSword_Sharpness.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "SHARPNESS SWORD");
				OPSword_Sharpness.setItemMeta(meta);
				// DAMAGE_ALL is Sharpness; level 200 is forty times its usual maximum of 5.
				OPSword_Sharpness.addUnsafeEnchantment(
						Enchantment.DAMAGE_ALL, 200);
				give(p, OPSword_Sharpness);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " SHARPNESS SWORD" + ChatColor.DARK_GRAY + "!");

			}
		}
		// Bow

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("bow")
					&& args[1].equalsIgnoreCase("sharpness")) {

				if (!p.hasPermission("unsafeenchantments.bsharpness")) {
					return true;

				}
				ItemStack OPBow_Sharpness = new ItemStack(Material.BOW);
				ItemMeta meta = OPBow_Sharpness.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "SHARPNESS BOW");
				OPBow_Sharpness.setItemMeta(meta);
				// ARROW_DAMAGE is Power, the bow's damage enchantment, here at 200 with Infinity 1
				// as on the knockback bow.
				OPBow_Sharpness
						.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 200);
				OPBow_Sharpness.addUnsafeEnchantment(
						Enchantment.ARROW_INFINITE, 1);
				give(p, OPBow_Sharpness);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " SHARPNESS BOW" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Sword

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("sword")
					&& args[1].equalsIgnoreCase("looting")) {

				if (!p.hasPermission("unsafeenchantments.slooting")) {
					return true;

				}
				ItemStack OPSword_Looting = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta meta = OPSword_Looting.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "LOOTING SWORD");
				OPSword_Looting.setItemMeta(meta);
				// LOOT_BONUS_MOBS is Looting, which raises mob drops; its normal cap is 3.
				OPSword_Looting.addUnsafeEnchantment(
						Enchantment.LOOT_BONUS_MOBS, 200);
				give(p, OPSword_Looting);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " LOOTING SWORD" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Pickaxe

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("pickaxe")
					&& args[1].equalsIgnoreCase("efficiency")) {

				if (!p.hasPermission("unsafeenchantments.pefficiency")) {
					return true;

				}
				ItemStack OPPickaxe_Efficiency = new ItemStack(Material.DIAMOND_PICKAXE);
				ItemMeta meta = OPPickaxe_Efficiency.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "EFFICIENCY PICKAXE");
				OPPickaxe_Efficiency.setItemMeta(meta);
				// DIG_SPEED is Efficiency; level 100 against a normal maximum of 5.
				OPPickaxe_Efficiency.addUnsafeEnchantment(Enchantment.DIG_SPEED,
						100);
				give(p, OPPickaxe_Efficiency);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " EFFICIENCY PICKAXE" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Pickaxe

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("pickaxe")
					&& args[1].equalsIgnoreCase("fortune")) {

				if (!p.hasPermission("unsafeenchantments.pfortune")) {
					return true;

				}
				ItemStack OPPickaxe_Fortune = new ItemStack(Material.DIAMOND_PICKAXE);
				ItemMeta meta = OPPickaxe_Fortune.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "FORTUNE PICKAXE");
				OPPickaxe_Fortune.setItemMeta(meta);
				// LOOT_BONUS_BLOCKS is Fortune, which raises drops from mined blocks; here at 500.
				OPPickaxe_Fortune.addUnsafeEnchantment(
						Enchantment.LOOT_BONUS_BLOCKS, 500);
				give(p, OPPickaxe_Fortune);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " FORTUNE PICKAXE" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Pickaxe

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("pickaxe")
					&& args[1].equalsIgnoreCase("silktouch")) {

				if (!p.hasPermission("unsafeenchantments.psilktouch")) {
					return true;

				}
				ItemStack OPPickaxe_SilkTouch = new ItemStack(Material.DIAMOND_PICKAXE);
				ItemMeta meta = OPPickaxe_SilkTouch.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "SILKTOUCH PICKAXE");
				OPPickaxe_SilkTouch.setItemMeta(meta);
				// Silk Touch normally has a single level; the unsafe call stores 500 as given.
				OPPickaxe_SilkTouch.addUnsafeEnchantment(
						Enchantment.SILK_TOUCH, 500);
				give(p, OPPickaxe_SilkTouch);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + " SILKTOUCH PICKAXE" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Pickaxe

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("pickaxe")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.opp")) {
					return true;

				}
				ItemStack OPPickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
				ItemMeta meta = OPPickaxe.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP PICKAXE");
				OPPickaxe.setItemMeta(meta);
				// This pickaxe combines Fortune, Efficiency and Unbreaking (DURABILITY) with
				// Sharpness, a weapon enchantment that the unsafe call accepts on a pickaxe.
				OPPickaxe.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS,
						500);
				OPPickaxe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
				OPPickaxe.addUnsafeEnchantment(Enchantment.DURABILITY, 500);
				OPPickaxe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
				give(p, OPPickaxe);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + ChatColor.BOLD + " OP PICKAXE" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Sword

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("sword")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.ops")) {
					return true;

				}
				ItemStack OPSword = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta meta = OPSword.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP SWORD");
				OPSword.setItemMeta(meta);
				// This sword carries five enchantments at once: Looting 500, Knockback 200,
				// Unbreaking 500, Sharpness 100 and Fire Aspect 200.
				OPSword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 500);
				OPSword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 200);
				OPSword.addUnsafeEnchantment(Enchantment.DURABILITY, 500);
				OPSword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
				OPSword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 200);
				give(p, OPSword);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + ChatColor.BOLD + " OP SWORD" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Bow

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("bow")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.opb")) {
					return true;

				}
				ItemStack OPBow = new ItemStack(Material.BOW);
				ItemMeta meta = OPBow.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP BOW");
				OPBow.setItemMeta(meta);
				// Punch, Unbreaking, Power, Flame (ARROW_FIRE) and Infinity together; unlike the
				// two single bows, this one has Infinity at 200 rather than 1.
				OPBow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 200);
				OPBow.addUnsafeEnchantment(Enchantment.DURABILITY, 500);
				OPBow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
				OPBow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 200);
				OPBow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 200);
				give(p, OPBow);
				p.sendMessage(prefix() + "You received your amazing"
						+ ChatColor.GOLD + ChatColor.BOLD + " OP BOW" +  ChatColor.DARK_GRAY + "!");

			}
		}

		// Helmet

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("helmet")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.oph")) {
					return true;

				}
				ItemStack OPHelmet = new ItemStack(Material.DIAMOND_HELMET);
				ItemMeta meta = OPHelmet.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP HELMET");
				OPHelmet.setItemMeta(meta);
				// PROTECTION_ENVIRONMENTAL is Protection, OXYGEN is Respiration and WATER_WORKER
				// is Aqua Affinity. All five enchantments go on every OP armor piece at 300,
				// whatever slot they normally belong to.
				OPHelmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPHelmet.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPHelmet.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPHelmet.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPHelmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				PlayerInventory pi = p.getInventory();
				// setHelmet replaces whatever is in the head slot, so the helmet worn until now
				// goes back to the player first.
				give(p, pi.getHelmet());
				// The new helmet goes straight to the head slot and is never passed to give, so it
				// cannot be dropped even when the inventory is full; only the old helmet can land
				// at the player's feet.
				pi.setHelmet(OPHelmet);
                p.sendMessage(prefix() + "You received your amazing"
					+ ChatColor.GOLD + ChatColor.BOLD + " OP HELMET" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Chestplate

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("chestplate")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.opc")) {
					return true;

				}
				ItemStack OPChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
				ItemMeta meta = OPChestplate.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP CHESTPLATE");
				OPChestplate.setItemMeta(meta);
				OPChestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPChestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPChestplate.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPChestplate.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPChestplate.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				PlayerInventory pi = p.getInventory();
				give(p, pi.getChestplate());
				// As with the helmet, the old chestplate has been returned through give, so with a
				// full inventory it lies on the ground while the new one is worn.
				pi.setChestplate(OPChestplate);
                p.sendMessage(prefix() + "You received your amazing"
					+ ChatColor.GOLD + ChatColor.BOLD + " OP CHESTPLATE" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Leggings

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("leggings")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.opl")) {
					return true;

				}
				ItemStack OPLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
				ItemMeta meta = OPLeggings.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP LEGGINGS");
				OPLeggings.setItemMeta(meta);
				OPLeggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPLeggings.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPLeggings.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPLeggings.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPLeggings.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				PlayerInventory pi = p.getInventory();
				give(p, pi.getLeggings());
				// Same swap for the leg slot; a player without leggings gets null from
				// getLeggings, and give does nothing with it.
				pi.setLeggings(OPLeggings);
                p.sendMessage(prefix() + "You received your amazing"
					+ ChatColor.GOLD + ChatColor.BOLD + " OP LEGGINGS" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Boots

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("boots")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.opbo")) {
					return true;

				}
				ItemStack OPBoots = new ItemStack(Material.DIAMOND_BOOTS);
				ItemMeta meta = OPBoots.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP BOOTS");
				OPBoots.setItemMeta(meta);
				// These single-piece boots get no PROTECTION_FALL; only the boots built by the
				// armor command also carry Feather Falling.
				OPBoots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPBoots.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPBoots.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPBoots.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPBoots.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				PlayerInventory pi = p.getInventory();
				give(p, pi.getBoots());
				pi.setBoots(OPBoots);
                p.sendMessage(prefix() + "You received your amazing"
					+ ChatColor.GOLD + ChatColor.BOLD + " OP BOOTS" + ChatColor.DARK_GRAY + "!");

			}
		}

		if ((commandLabel.equalsIgnoreCase("ust"))) {

			if (args.length == 2) {

			}
			if (args[0].equalsIgnoreCase("armor")
					&& args[1].equalsIgnoreCase("op")) {

				if (!p.hasPermission("unsafeenchantments.opa")) {
					return true;

				}
				// The armor command builds its own four pieces with the same names and
				// enchantments as the single-piece commands. The only difference is that these
				// boots also get PROTECTION_FALL (Feather Falling) at 300.
				ItemStack OPBoots1 = new ItemStack(Material.DIAMOND_BOOTS);
				ItemMeta meta = OPBoots1.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "OP BOOTS");
				OPBoots1.setItemMeta(meta);
				OPBoots1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPBoots1.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPBoots1.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPBoots1.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPBoots1.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				OPBoots1.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 300);
				ItemStack OPLeggings1 = new ItemStack(Material.DIAMOND_LEGGINGS);
				ItemMeta meta2 = OPLeggings1.getItemMeta();
				meta2.setDisplayName(ChatColor.GOLD + "OP LEGGINGS");
				OPLeggings1.setItemMeta(meta2);
				OPLeggings1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPLeggings1.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPLeggings1.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPLeggings1.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPLeggings1.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				ItemStack OPChestplate1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
				ItemMeta meta3 = OPChestplate1.getItemMeta();
				meta3.setDisplayName(ChatColor.GOLD + "OP CHESTPLATE");
				OPChestplate1.setItemMeta(meta3);
				OPChestplate1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPChestplate1.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPChestplate1.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPChestplate1.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPChestplate1.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				ItemStack OPHelmet1 = new ItemStack(Material.DIAMOND_HELMET);
				ItemMeta meta4 = OPHelmet1.getItemMeta();
				meta4.setDisplayName(ChatColor.GOLD + "OP HELMET");
				OPHelmet1.setItemMeta(meta4);
				OPHelmet1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 300);
				OPHelmet1.addUnsafeEnchantment(Enchantment.DURABILITY, 300);
				OPHelmet1.addUnsafeEnchantment(Enchantment.OXYGEN, 300);
				OPHelmet1.addUnsafeEnchantment(Enchantment.THORNS, 300);
				OPHelmet1.addUnsafeEnchantment(Enchantment.WATER_WORKER, 300);
				// All four slots are overwritten in one go; any armor the player was wearing goes
				// back to the player first, as in the single-piece commands.
				PlayerInventory pi = p.getInventory();
				// Each empty slot returns null and give skips it, so a player wearing only a
				// helmet and boots gets back exactly those two items before all four slots are
				// set.
				give(p, pi.getHelmet());
				give(p, pi.getChestplate());
				give(p, pi.getLeggings());
				give(p, pi.getBoots());
				pi.setHelmet(OPHelmet1);
				pi.setChestplate(OPChestplate1);
				pi.setLeggings(OPLeggings1);
				pi.setBoots(OPBoots1);
                p.sendMessage(prefix() + "You received your amazing"
					+ ChatColor.GOLD + ChatColor.BOLD + " OP ARMOR" + ChatColor.DARK_GRAY + "!");

			}
		}

		// Reached after an item has been handed out or when no pair matched; returning true here
		// as well keeps Bukkit from printing the command's usage text.
		return true;
	}

}
