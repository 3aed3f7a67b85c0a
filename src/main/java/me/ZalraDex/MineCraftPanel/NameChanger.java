/*
 * Keeps title records in a String-keyed map next to a Bukkit Server, where each record holds a
 * display name, a list name and a title. Its public entry points add a title for a player and
 * refresh a player on join. Every constructor and method here throws java.lang.Error as soon as it
 * is entered. As a result, no NameChanger or Title can be created, and none of the fields is ever
 * assigned.
 */
package me.ZalraDex.MineCraftPanel;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;

import net.minecraft.server.EntityPlayer;

public class NameChanger {

	private Map<String, Title> titles;
	private Server server;
	
	/**
	 * Non-static inner class, so each Title belongs to an enclosing NameChanger instance; its
	 * three strings have getters but no setters.
	 */
	private class Title {

		private String displayName;
		private String listName;
		private String title;

		public Title(String displayName, String listName, String title) {
			throw new Error("Unresolved compilation problems: \n\tThe import net.minecraft.server.EntityPlayer cannot be resolved\n\tThe import net.minecraft.server.Packet20NamedEntitySpawn cannot be resolved\n\tThe import org.bukkit.craftbukkit.entity cannot be resolved\n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tPacket20NamedEntitySpawn cannot be resolved to a type\n");
		}

		public String getDisplayName() {
			throw new Error("Unresolved compilation problem: \n");
		}

		public String getListName() {
			throw new Error("Unresolved compilation problem: \n");
		}

		public String getTitle() {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public NameChanger(Server server) {
		throw new Error("Unresolved compilation problems: \n\tThe import net.minecraft.server.EntityPlayer cannot be resolved\n\tThe import net.minecraft.server.Packet20NamedEntitySpawn cannot be resolved\n\tThe import org.bukkit.craftbukkit.entity cannot be resolved\n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tPacket20NamedEntitySpawn cannot be resolved to a type\n");
	}

	/**
	 * sendUpdate is a flag passed in alongside the three name strings; the body throws Error
	 * before reading any argument.
	 */
	public void addTitle(Player player, String displayName, String listName,
			String title, boolean sendUpdate) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Private and taking only a Player; no body in this class calls it.
	 */
	private void init(Player player) {
		throw new Error("Unresolved compilation problems: \n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n");
	}

	public void updateJoin(Player player) {
		throw new Error("Unresolved compilation problems: \n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n");
	}

	/**
	 * Package-private and static, so it needs no NameChanger instance, yet it still throws Error
	 * on entry like the rest of the class.
	 */
	static void sendNameChangePacket(Player player, EntityPlayer entityPlayer) {
		throw new Error("Unresolved compilation problems: \n\tEntityPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tPacket20NamedEntitySpawn cannot be resolved to a type\n");
	}
}
