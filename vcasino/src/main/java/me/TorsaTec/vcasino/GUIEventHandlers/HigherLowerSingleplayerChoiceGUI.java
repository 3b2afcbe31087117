/*
 * Turns a click on the cashout, higher or lower button into a step of the higher/lower game. Each
 * click makes a new HigherLowerSingleplayer and calls startGame with the player's bet from
 * HigherLowerSingleplayer.bets and the matching constant.
 */
package me.TorsaTec.vcasino.GUIEventHandlers;

import me.TorsaTec.vcasino.HigherLowerSingleplayer;
import me.TorsaTec.vcasino.SingleplayerGame;
import me.TorsaTec.vcasino.itemHandler;

import org.bukkit.event.inventory.InventoryClickEvent;

public class HigherLowerSingleplayerChoiceGUI {

	public HigherLowerSingleplayerChoiceGUI() {

	}

	public static void handle(InventoryClickEvent e) {
		if (e.getSlot() == -99 || e.getSlot() == -999) return;

		if (e.getClickedInventory().equals(e.getInventory())) {
			// Clicks on any other top item do nothing.
			if (e.getCurrentItem().isSimilar(itemHandler.getHigherLowerCashout())) {
				SingleplayerGame game = new HigherLowerSingleplayer();
				game.startGame(HigherLowerSingleplayer.bets.get(e.getWhoClicked()), HigherLowerSingleplayer.CASHOUT);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getHigherLowerHigher())) {
				SingleplayerGame game = new HigherLowerSingleplayer();
				game.startGame(HigherLowerSingleplayer.bets.get(e.getWhoClicked()), HigherLowerSingleplayer.HIGHER);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getHigherLowerLower())) {
				SingleplayerGame game = new HigherLowerSingleplayer();
				game.startGame(HigherLowerSingleplayer.bets.get(e.getWhoClicked()), HigherLowerSingleplayer.LOWER);
			}
		}
	}

}
