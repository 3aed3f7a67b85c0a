/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	/** The online player of that name, else null. */
	Player getPlayer(String name);

	/** The main world first. */
	List<World> getWorlds();

	PluginManager getPluginManager();

	/** Returns how many players got the message. */
	int broadcastMessage(String message);

	Player[] getOnlinePlayers();

	BukkitScheduler getScheduler();
}
