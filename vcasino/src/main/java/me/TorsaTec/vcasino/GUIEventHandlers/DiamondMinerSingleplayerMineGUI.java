/*
 * Runs one dig on the diamond miner board. A stone click either hits the player's hidden winning
 * slot and pays out, or turns to dirt and, on the last allowed miss, ends the round as a loss.
 * Misses are counted from the dirt already in the inventory, and the board size sets the miss
 * limit and the payout multiplier.
 */
package me.TorsaTec.vcasino.GUIEventHandlers;

import java.util.ArrayList;

import me.TorsaTec.vcasino.DiamondMinerSingleplayer;
import me.TorsaTec.vcasino.VCasino;
import me.TorsaTec.vcasino.itemHandler;
import me.TorsaTec.vcasino.rewardHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DiamondMinerSingleplayerMineGUI {

	/**
	 * Must be set before a win is paid, because the tax percentage is read from its config.
	 */
	public static VCasino mainClass;

	public DiamondMinerSingleplayerMineGUI() {

	}

	public static void handle(InventoryClickEvent e) {
		if (e.getSlot() == -99 || e.getSlot() == -999) return;

		if (e.getClickedInventory().equals(e.getInventory())) {
			// Once any item matching the main menu diamond is on the board, later clicks are
			// ignored.
			if (!allowClick(e.getInventory())) return;
			if (e.getCurrentItem().isSimilar(itemHandler.getDiamondMinerStone())) {
				int maxClicks = 0;
				int payout = 1;
				// The inventory size picks the miss limit and multiplier. Any other size keeps 0
				// and 1, and with a limit of 0 a miss never ends the round.
				switch (e.getInventory().getSize()) {
				case 9:
					maxClicks = 4;
					payout = 2;
					break;
				case 18:
					maxClicks = 6;
					payout = 3;
					break;
				case 27:
					maxClicks = 6;
					payout = 4;
					break;
				case 36:
					maxClicks = 7;
					payout = 5;
					break;
				case 54:
					maxClicks = 1;
					payout = 50;
					break;
				default:
					break;
				}

				// Counted before this slot turns to dirt, hence the +1 below. On a 9-slot board
				// with 3 dirt slots, this miss is the fourth and ends the round.
				int clicks = countClicks(e.getInventory());
				if (e.getSlot() == DiamondMinerSingleplayer.winningNumber.get(e.getWhoClicked())) {
					finishClicks((Player) e.getWhoClicked(), e.getInventory());
					rewardHandler.win(DiamondMinerSingleplayer.bets.get((Player) e.getWhoClicked()), payout,
							mainClass.getConfig().getDouble("DiamondMiner_Tax_As_Percent"), 0, 0, new ArrayList<ItemStack>());
					DiamondMinerSingleplayer.stopFromClosing.remove((Player) e.getWhoClicked());
				} else {
					e.getInventory().setItem(e.getSlot(), itemHandler.getDiamondMinerDirt());
					if (clicks + 1 == maxClicks) {
						finishClicks((Player) e.getWhoClicked(), e.getInventory());
						rewardHandler.lose(DiamondMinerSingleplayer.bets.get((Player) e.getWhoClicked()));
						DiamondMinerSingleplayer.stopFromClosing.remove((Player) e.getWhoClicked());
					}
				}
			}
		}
	}

	static boolean allowClick(Inventory inv) {
		boolean foundDiamond = false;
		for (ItemStack item : inv.getContents()) {
			if (item.isSimilar(itemHandler.getMainGUIDiamond())) {
				foundDiamond = true;
				break;
			}
		}
		return !foundDiamond;
	}

	static int countClicks(Inventory inv) {
		int clicks = 0;
		for (ItemStack item : inv.getContents()) {
			if (item.isSimilar(itemHandler.getDiamondMinerDirt())) clicks++;
		}
		return clicks;
	}

	/**
	 * Every slot is filled with dirt first and the diamond is placed last, so the winning slot is
	 * not overwritten.
	 */
	static void finishClicks(Player p, Inventory inv) {
		for (int i = 0; i < inv.getSize(); i++) {
			inv.setItem(i, itemHandler.getDiamondMinerDirt());
		}
		inv.setItem(DiamondMinerSingleplayer.winningNumber.get(p), itemHandler.getDiamondMinerDiamond());
	}

}
