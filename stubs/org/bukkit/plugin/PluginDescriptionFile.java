/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Reads a flat plugin.yml ("key: value" lines). */
public class PluginDescriptionFile {

	private final Properties yml = new Properties();

	public PluginDescriptionFile(InputStream stream) throws IOException {
		yml.load(stream);
	}

	public String getName() {
		return yml.getProperty("name");
	}

	public String getVersion() {
		return yml.getProperty("version");
	}

	public String getMain() {
		return yml.getProperty("main");
	}
}
