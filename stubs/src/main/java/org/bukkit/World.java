// Stand-in for the Bukkit API (stubs/): a world that keeps the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final List<ItemStack> dropped = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		dropped.add(item.clone());
	}

	/** Host side: the items lying in this world. */
	public List<ItemStack> getDropped() {
		return dropped;
	}
}
