/*
 * Tests the plugin end to end through StandInServer. Most tests build a Player holding chosen
 * permission nodes, dispatch one chat line, then compare what came back. run returns the chat
 * messages first and the StandInServer.describe lines after them, so every expected list puts the
 * message before the items. The parameterized test takes its cases from items(). The last test
 * runs StandInServer.main with empty standard input to check the enable and disable log lines.
 */
package nl.velvoDor.UnSafeEnchantments;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import standin.StandInServer;

/** Loads the plugin from plugin.yml through the stand-in server and types commands as a player. */
class MainTest {

	/**
	 * Prefix of every chat line the plugin sends: the ChatColor codes GRAY, GOLD and BOLD as
	 * ChatColor.toString renders them, around the bracketed tag.
	 */
	private static final String TAG = "§7[§6§lUST§7] ";
	/**
	 * Left without its closing brace so that the boots in the armor case can append ",
	 * PROTECTION_FALL=300" before the "}". The order matters because ItemMeta keeps enchantments
	 * in insertion order.
	 */
	private static final String ARMOR = "{PROTECTION_ENVIRONMENTAL=300, DURABILITY=300, OXYGEN=300, THORNS=300, WATER_WORKER=300";

	/**
	 * JUnit creates a new test instance per method by default, so each test gets a freshly loaded
	 * and enabled plugin.
	 */
	private final StandInServer server;

	MainTest() throws Exception {
		server = new StandInServer();
	}

	/** Runs the line as a player holding the nodes; returns the chat lines, then the items. */
	private List<String> run(String line, String... nodes) {
		// Set.of rejects duplicates, so passing the same node twice throws before anything is
		// dispatched.
		Player player = new Player(Set.of(nodes));
		server.dispatch(player, line);
		return Stream.concat(player.getMessages().stream(),
				StandInServer.describe(player.getInventory()).stream()).toList();
	}

	/**
	 * Each case gives the typed line, the node suffix, the name text put into the received
	 * message, and the expected item lines. Mixed casing such as "/ust Bow KNOCKBACK" checks that
	 * the tool and enchantment words match regardless of case.
	 */
	static Stream<Arguments> items() {
		return Stream.of(
				arguments("/ust sword knockback", "sknockback", " KNOCKBACK SWORD",
						List.of("inventory DIAMOND_SWORD §6KNOCKBACK SWORD {KNOCKBACK=10}")),
				arguments("/ust Bow KNOCKBACK", "bknockback", " KNOCKBACK BOW",
						List.of("inventory BOW §6KNOCKBACK BOW {ARROW_KNOCKBACK=50, ARROW_INFINITE=1}")),
				arguments("/ust sword sharpness", "ssharpness", " SHARPNESS SWORD",
						List.of("inventory DIAMOND_SWORD §6SHARPNESS SWORD {DAMAGE_ALL=200}")),
				arguments("/ust bow sharpness", "bsharpness", " SHARPNESS BOW",
						List.of("inventory BOW §6SHARPNESS BOW {ARROW_DAMAGE=200, ARROW_INFINITE=1}")),
				arguments("/ust SWORD looting", "slooting", " LOOTING SWORD",
						List.of("inventory DIAMOND_SWORD §6LOOTING SWORD {LOOT_BONUS_MOBS=200}")),
				arguments("/ust pickaxe efficiency", "pefficiency", " EFFICIENCY PICKAXE",
						List.of("inventory DIAMOND_PICKAXE §6EFFICIENCY PICKAXE {DIG_SPEED=100}")),
				arguments("/ust pickaxe fortune", "pfortune", " FORTUNE PICKAXE",
						List.of("inventory DIAMOND_PICKAXE §6FORTUNE PICKAXE {LOOT_BONUS_BLOCKS=500}")),
				arguments("/ust Pickaxe SilkTouch", "psilktouch", " SILKTOUCH PICKAXE",
						List.of("inventory DIAMOND_PICKAXE §6SILKTOUCH PICKAXE {SILK_TOUCH=500}")),
				arguments("/ust pickaxe op", "opp", "§l OP PICKAXE", List.of("inventory DIAMOND_PICKAXE §6OP PICKAXE "
						+ "{LOOT_BONUS_BLOCKS=500, DIG_SPEED=100, DURABILITY=500, DAMAGE_ALL=100}")),
				arguments("/ust sword OP", "ops", "§l OP SWORD", List.of("inventory DIAMOND_SWORD §6OP SWORD "
						+ "{LOOT_BONUS_MOBS=500, KNOCKBACK=200, DURABILITY=500, DAMAGE_ALL=100, FIRE_ASPECT=200}")),
				arguments("/ust bow op", "opb", "§l OP BOW", List.of("inventory BOW §6OP BOW "
						+ "{ARROW_KNOCKBACK=200, DURABILITY=500, ARROW_DAMAGE=100, ARROW_FIRE=200, ARROW_INFINITE=200}")),
				arguments("/ust helmet op", "oph", "§l OP HELMET",
						List.of("helmet DIAMOND_HELMET §6OP HELMET " + ARMOR + "}")),
				arguments("/ust Chestplate op", "opc", "§l OP CHESTPLATE",
						List.of("chestplate DIAMOND_CHESTPLATE §6OP CHESTPLATE " + ARMOR + "}")),
				arguments("/ust leggings op", "opl", "§l OP LEGGINGS",
						List.of("leggings DIAMOND_LEGGINGS §6OP LEGGINGS " + ARMOR + "}")),
				arguments("/ust boots op", "opbo", "§l OP BOOTS",
						List.of("boots DIAMOND_BOOTS §6OP BOOTS " + ARMOR + "}")),
				arguments("/ust ARMOR op", "opa", "§l OP ARMOR", List.of(
						"helmet DIAMOND_HELMET §6OP HELMET " + ARMOR + "}",
						"chestplate DIAMOND_CHESTPLATE §6OP CHESTPLATE " + ARMOR + "}",
						"leggings DIAMOND_LEGGINGS §6OP LEGGINGS " + ARMOR + "}",
						"boots DIAMOND_BOOTS §6OP BOOTS " + ARMOR + ", PROTECTION_FALL=300}")));
	}

	@ParameterizedTest
	@MethodSource("items")
	void eachCommandGivesItsItemWithItsMessage(String line, String node, String name, List<String> items) {
		// For "/ust sword knockback" this is TAG + "§8You received your amazing§6 KNOCKBACK
		// SWORD§8!". The OP names carry a leading §l.
		String message = TAG + "§8You received your amazing§6" + name + "§8!";
		assertEquals(Stream.concat(Stream.of(message), items.stream()).toList(),
				run(line, "unsafeenchantments." + node));
	}

	@Test
	void listSendsTheUsageLine() {
		// The player holds no nodes here, so the usage line needs no permission.
		assertEquals(List.of(TAG + "§cUsage: /ust <Tool> <Enchantment>    Options: Sword Knockback, Bow Knockback, "
				+ "Sword Sharpness, Bow Sharpness, Sword Looting, Pickaxe Fortune, Pickaxe Efficiency, "
				+ "Pickaxe SilkTouch, Sword OP, Bow OP, Pickaxe OP, Helmet OP, Chestplate OP, Leggings OP, "
				+ "Boots OP, Armor OP"), run("/ust LIST"));
	}

	@Test
	void withoutTheCommandsNodeNothingIsGiven() {
		// The player holds every single-piece node but not opa, and gets neither a message nor an
		// item.
		assertEquals(List.of(), run("/ust armor op", "unsafeenchantments.oph", "unsafeenchantments.opc",
				"unsafeenchantments.opl", "unsafeenchantments.opbo"));
	}

	@Test
	void fewerThanTwoArgumentsGiveNothing() {
		// The player holds the node, yet zero arguments or one argument give no message and no
		// item.
		assertEquals(List.of(), run("/ust", "unsafeenchantments.ops"));
		assertEquals(List.of(), run("/ust sword", "unsafeenchantments.ops"));
	}

	@Test
	void theConsoleGetsNothingAndNoError() {
		// A sender that is not a Player. Any message fails through sendMessage, and hasPermission
		// grants everything, so permissions are not what stops the command.
		CommandSender console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				throw new AssertionError("the console was sent " + message);
			}

			@Override
			public boolean hasPermission(String name) {
				return true;
			}
		};
		assertDoesNotThrow(() -> server.dispatch(console, "/ust sword op"));
	}

	@Test
	void replacedArmourGoesToTheInventoryOrIsDroppedWhenItIsFull() {
		Player player = new Player(Set.of("unsafeenchantments.oph", "unsafeenchantments.opa"));
		PlayerInventory inventory = player.getInventory();
		List<ItemStack> worn = Stream.of(Material.DIAMOND_HELMET, Material.DIAMOND_CHESTPLATE,
				Material.DIAMOND_LEGGINGS, Material.DIAMOND_BOOTS).map(ItemStack::new).toList();
		inventory.setHelmet(worn.get(0));
		inventory.setChestplate(worn.get(1));
		inventory.setLeggings(worn.get(2));
		inventory.setBoots(worn.get(3));
		// Each worn piece is moved to storage as it is replaced. Storage keeps insertion order, so
		// it must equal worn in helmet-to-boots order.
		server.dispatch(player, "/ust armor op");
		assertEquals(worn, inventory.getContents());
		ItemStack opHelmet = inventory.getHelmet();
		// Adds 32 bows to the 4 moved pieces, filling all 36 storage slots.
		for (int slot = worn.size(); slot < 36; slot++) {
			inventory.addItem(new ItemStack(Material.BOW));
		}
		// The worn OP helmet no longer fits in storage, so it must be dropped into the player's
		// world as the only drop.
		server.dispatch(player, "/ust helmet op");
		assertEquals(List.of(opHelmet), player.getWorld().getDrops());
	}

	@Test
	void startAndEndOfInputLogEnabledThenDisabled() throws Exception {
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		Logger minecraft = Logger.getLogger("Minecraft");
		InputStream stdin = System.in;
		minecraft.addHandler(handler);
		// With empty input, main's read loop ends at once and goes straight to stop, and so to
		// onDisable.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		try {
			StandInServer.main(new String[0]);
		} finally {
			// Restored in finally so a failure does not leave later tests with empty input or the
			// handler attached.
			System.setIn(stdin);
			minecraft.removeHandler(handler);
		}
		assertEquals(List.of("UnSafeEnchantments Has Been Enabled!", "UnSafeEnchantments Has Been Disabled!"), logged);
	}
}
