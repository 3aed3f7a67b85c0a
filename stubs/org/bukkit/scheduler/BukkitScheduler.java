/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	/** Runs the task on the server's main thread at its next tick; returns the task's id. */
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task);
}
