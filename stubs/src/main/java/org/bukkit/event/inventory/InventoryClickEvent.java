// Stand-in for the Bukkit API (stubs/): a click in an open screen; a cancelled click moves no item.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final int slot;
	private final ItemStack currentItem;
	private final Player whoClicked;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, Inventory clickedInventory, int slot, ItemStack currentItem, Player whoClicked) {
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.currentItem = currentItem;
		this.whoClicked = whoClicked;
	}

	/** The open screen. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The screen or the player's own inventory, null outside the window. */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public int getSlot() {
		return slot;
	}

	/** An AIR stack for an empty slot. */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
