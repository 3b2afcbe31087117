/*
 * Handles the main menu. The coin, diamond and emerald items open the bet screen for game ids 1, 2
 * and 3, with zero money, zero experience and an empty item list; the disabled item only cancels
 * the click.
 */
package me.TorsaTec.vcasino.GUIEventHandlers;

import java.util.ArrayList;

import me.TorsaTec.vcasino.VCasino;
import me.TorsaTec.vcasino.itemHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MainGUI {

	public static void handle(InventoryClickEvent e) {
		// A click with slot -99 or -999 closes the menu.
		if (e.getSlot() == -99 || e.getSlot() == -999) {
			e.getWhoClicked().closeInventory();
			return;
		}

		if (e.getCurrentItem().isSimilar(itemHandler.getMainGUICoin())) {
			e.setCancelled(true);
			VCasino.openBetGui((Player) e.getWhoClicked(), 1, 0, 0, new ArrayList<ItemStack>());
		} else if (e.getCurrentItem().isSimilar(itemHandler.getMainGUIDiamond())) {
			e.setCancelled(true);
			VCasino.openBetGui((Player) e.getWhoClicked(), 2, 0, 0, new ArrayList<ItemStack>());
		} else if (e.getCurrentItem().isSimilar(itemHandler.getMainGUIEmerald())) {
			e.setCancelled(true);
			VCasino.openBetGui((Player) e.getWhoClicked(), 3, 0, 0, new ArrayList<ItemStack>());
		} else if (e.getCurrentItem().isSimilar(itemHandler.getMainGUIDisabled())) {
			e.setCancelled(true);
		}

	}

}
