// Stand-in for the Bukkit API (stubs/): only the members VCasino calls, served by the stand-in Server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static ItemFactory getItemFactory() {
		return server.getItemFactory();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}
}
