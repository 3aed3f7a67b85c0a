/* Stand-in for the Bukkit API: no registry serves it. Built for tests and the stand-in server, left out of the plugin jar. */
package org.bukkit.event;

/** Handlers run in this order. */
public enum EventPriority {
	NORMAL, HIGH
}
