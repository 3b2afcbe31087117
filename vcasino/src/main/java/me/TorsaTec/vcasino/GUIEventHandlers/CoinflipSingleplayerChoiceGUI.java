/*
 * Turns a click on the heads or tails coin into a coinflip round. The round is started on a new
 * CoinflipSingleplayer with the player's bet from CoinflipSingleplayer.bets and the matching side
 * constant.
 */
package me.TorsaTec.vcasino.GUIEventHandlers;

import me.TorsaTec.vcasino.CoinflipSingleplayer;
import me.TorsaTec.vcasino.SingleplayerGame;
import me.TorsaTec.vcasino.VCasino;
import me.TorsaTec.vcasino.itemHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class CoinflipSingleplayerChoiceGUI {

	public static VCasino plugin;

	public CoinflipSingleplayerChoiceGUI() {

	}

	public static void handle(InventoryClickEvent e) {
		if (e.getSlot() == -99 || e.getSlot() == -999) return;

		if (e.getClickedInventory().equals(e.getInventory())) {
			// Heads is matched with equals, so the stack amount and all meta must match. Tails and
			// the filler use isSimilar, which ignores stack size.
			if (e.getCurrentItem().equals(itemHandler.getCoinflipHeadsCoin())) {
				SingleplayerGame game = new CoinflipSingleplayer();
				game.startGame(CoinflipSingleplayer.bets.get((Player) e.getWhoClicked()),
						CoinflipSingleplayer.HEADS);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getCoinflipTailsCoin())) {
				SingleplayerGame game = new CoinflipSingleplayer();
				game.startGame(CoinflipSingleplayer.bets.get((Player) e.getWhoClicked()),
						CoinflipSingleplayer.TAILS);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getCoinflipFiller())) {
				return;
			}
		}
	}

}
