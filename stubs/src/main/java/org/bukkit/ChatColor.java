/* Stand-in for the Bukkit API: the chat colours and styles the plugin uses. */
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GOLD('6'), BOLD('l'), DARK_GRAY('8'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The section sign followed by the code, as the client reads it in a chat line. */
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
