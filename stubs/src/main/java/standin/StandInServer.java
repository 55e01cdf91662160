/*
 * Stand-in for a Minecraft server running the Bukkit API. It does the host's part for one plugin and
 * one player: loads the plugin named by plugin.yml on the classpath, enables it, hands it the commands
 * the player types, and disables it at the end.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	private final PluginDescriptionFile description;
	private final JavaPlugin plugin;

	/** Loads and enables the plugin that plugin.yml on the classpath names. */
	public StandInServer() throws ReflectiveOperationException, IOException {
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalStateException("no plugin.yml on the classpath");
			}
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
	}

	/** Runs one line a player typed in chat, or the console typed, such as "/ust sword op". */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String name = words[0].toLowerCase(Locale.ROOT);
		if (!description.getCommands().containsKey(name)) {
			sender.sendMessage("Unknown command");
			return;
		}
		plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void stop() {
		plugin.onDisable();
	}

	/** One line an item: its slot, then its type, display name and enchantment levels. */
	public static List<String> describe(PlayerInventory inventory) {
		List<String> lines = new ArrayList<>();
		inventory.getContents().forEach(item -> lines.add("inventory " + item));
		String[] slots = {"helmet", "chestplate", "leggings", "boots"};
		ItemStack[] armour = {inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(),
				inventory.getBoots()};
		for (int i = 0; i < slots.length; i++) {
			if (armour[i] != null) {
				lines.add(slots[i] + " " + armour[i]);
			}
		}
		return lines;
	}

	/** Arguments: the permission nodes the player holds. Standard input: the player's chat lines. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		StandInServer server = new StandInServer();
		Player player = new Player(Set.copyOf(Arrays.asList(args)));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank()) {
				continue;
			}
			out.println("> " + line);
			server.dispatch(player, line);
			player.getMessages().forEach(message -> out.println("chat: " + message));
			player.getMessages().clear();
			List<String> items = describe(player.getInventory());
			player.getWorld().getDrops().forEach(item -> items.add("dropped " + item));
			out.println(items.isEmpty() ? "no items" : String.join("\n", items));
		}
		server.stop();
	}
}
