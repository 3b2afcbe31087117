// Stand-in for the Bukkit API (stubs/): a joined player with what the game keeps for one: messages, experience,
// 36 inventory slots, the open screen and the stack on the cursor. The host side acts for the player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final Server server;
	private final String name;
	private final Location location;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private final List<String> messages = new ArrayList<>();
	private final List<Inventory> opened = new ArrayList<>();
	private Inventory openInventory;
	private ItemStack cursor;
	private int totalExperience;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public int getTotalExperience() {
		return totalExperience;
	}

	/** Adds the points, or takes them when negative (never below 0), as the game does. */
	public void giveExp(int amount) {
		totalExperience = Math.max(0, totalExperience + amount);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	/** Opens a screen; the screen it replaces is closed first, with its close event, as in the game. */
	public void openInventory(Inventory screen) {
		closeInventory();
		openInventory = screen;
		opened.add(screen);
	}

	public void closeInventory() {
		Inventory closing = openInventory;
		if (closing == null) return;
		openInventory = null;
		server.getPluginManager().callEvent(new InventoryCloseEvent(closing, this));
	}

	/** Host side: the open screen, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public ItemStack getItemOnCursor() {
		return cursor;
	}

	/** Host side: every message received, and every screen opened, in order. */
	public List<String> getMessages() {
		return messages;
	}

	public List<Inventory> getOpened() {
		return opened;
	}

	/** Host side: types a command in chat; one that no plug-in cancels is unknown to this server. */
	public void chat(String command) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, command);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) sendMessage("Unknown command. Type \"/help\" for help.");
	}

	/**
	 * Host side: clicks raw slot N of the open view: the screen's slots first, then the player's own 36; -999 is
	 * outside the window. With no screen open, the view is the player's own inventory. A click that no plug-in
	 * cancels swaps the stack on the cursor with the stack in the slot.
	 */
	public void click(int rawSlot) {
		Inventory top = openInventory != null ? openInventory : inventory;
		Inventory clicked = rawSlot < 0 ? null : rawSlot < top.getSize() ? top : inventory;
		int slot = clicked == inventory && top != inventory ? rawSlot - top.getSize() : rawSlot;
		ItemStack current = clicked == null ? null : clicked.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(top, clicked, slot,
				current != null || clicked == null ? current : new ItemStack(Material.AIR), this);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled() || clicked == null) return;
		ItemStack held = cursor;
		cursor = clicked.getItem(slot);
		clicked.setItem(slot, held);
	}
}
