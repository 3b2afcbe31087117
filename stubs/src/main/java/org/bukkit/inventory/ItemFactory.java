// Stand-in for the Bukkit API (stubs/): hands out empty item meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {
	public ItemMeta getItemMeta(Material material) {
		return new ItemMeta();
	}
}
