/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	/** The online player of that name, else null. */
	Player getPlayer(String name);

	World getWorld(String name);

	PluginManager getPluginManager();

	/** Returns how many players got the message. */
	int broadcastMessage(String message);

	Player[] getOnlinePlayers();
}
