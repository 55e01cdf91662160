/* Stand-in for the Bukkit API: a plugin's description, read from its plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final String name;
	private final String main;
	private final Map<String, Object> commands;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> yaml = new Yaml().load(stream);
		name = (String) yaml.get("name");
		main = (String) yaml.get("main");
		commands = (Map<String, Object>) yaml.getOrDefault("commands", Map.of());
	}

	public String getName() {
		return name;
	}

	/** The fully qualified name of the plugin's main class. */
	public String getMain() {
		return main;
	}

	/** The declared commands by name, each with its settings. */
	public Map<String, Object> getCommands() {
		return commands;
	}
}
