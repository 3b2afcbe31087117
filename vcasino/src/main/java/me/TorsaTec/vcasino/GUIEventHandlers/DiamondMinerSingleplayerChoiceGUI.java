/*
 * Maps a click on one of five diamond items to a diamond miner mode from 1 to 5 and stores it for
 * the player in DiamondMinerSingleplayer.modesChosen. It then starts a new game with the player's
 * stored bet and -1 as the choice argument. The mode is written before startGame is called, so it
 * is already in the map when the game starts.
 */
package me.TorsaTec.vcasino.GUIEventHandlers;

import me.TorsaTec.vcasino.DiamondMinerSingleplayer;
import me.TorsaTec.vcasino.SingleplayerGame;
import me.TorsaTec.vcasino.itemHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DiamondMinerSingleplayerChoiceGUI {

	public DiamondMinerSingleplayerChoiceGUI() {

	}

	public static void handle(InventoryClickEvent e) {
		if (e.getSlot() == -99 || e.getSlot() == -999) return;

		if (e.getClickedInventory().equals(e.getInventory())) {
			// Diamond1 gives mode 1 and so on up to Diamond5, which gives mode 5. A click on any
			// other item starts nothing.
			if (e.getCurrentItem().isSimilar(itemHandler.getDiamondMinerDiamond1())) {
				DiamondMinerSingleplayer.modesChosen.put((Player) e.getWhoClicked(), 1);
				SingleplayerGame game = new DiamondMinerSingleplayer();
				// The bets map is looked up with the clicking HumanEntity directly, without the
				// cast to Player used for modesChosen.
				game.startGame(DiamondMinerSingleplayer.bets.get(e.getWhoClicked()), -1);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getDiamondMinerDiamond2())) {
				DiamondMinerSingleplayer.modesChosen.put((Player) e.getWhoClicked(), 2);
				SingleplayerGame game = new DiamondMinerSingleplayer();
				game.startGame(DiamondMinerSingleplayer.bets.get(e.getWhoClicked()), -1);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getDiamondMinerDiamond3())) {
				DiamondMinerSingleplayer.modesChosen.put((Player) e.getWhoClicked(), 3);
				SingleplayerGame game = new DiamondMinerSingleplayer();
				game.startGame(DiamondMinerSingleplayer.bets.get(e.getWhoClicked()), -1);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getDiamondMinerDiamond4())) {
				DiamondMinerSingleplayer.modesChosen.put((Player) e.getWhoClicked(), 4);
				SingleplayerGame game = new DiamondMinerSingleplayer();
				game.startGame(DiamondMinerSingleplayer.bets.get(e.getWhoClicked()), -1);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getDiamondMinerDiamond5())) {
				DiamondMinerSingleplayer.modesChosen.put((Player) e.getWhoClicked(), 5);
				SingleplayerGame game = new DiamondMinerSingleplayer();
				game.startGame(DiamondMinerSingleplayer.bets.get(e.getWhoClicked()), -1);
			}
		}
	}

}
