/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
