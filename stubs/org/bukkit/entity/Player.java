/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends OfflinePlayer, CommandSender {

	void kickPlayer(String message);
}
