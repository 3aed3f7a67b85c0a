/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {

	File getDataFolder();

	PluginDescriptionFile getDescription();

	Server getServer();
}
