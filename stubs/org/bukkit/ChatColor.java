/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
