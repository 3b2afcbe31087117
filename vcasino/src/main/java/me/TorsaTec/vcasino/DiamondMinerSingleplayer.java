/*
 * Runs a single-player game in two steps that share static maps keyed by player. bet stores the
 * wager and opens a nine-slot picker offering five diamond choices. startGame then reads that
 * player's stored mode, opens a stone-filled board whose size grows with the mode, and records a
 * random winning slot for it. Each step adds the player to avoidRefund before opening its
 * inventory.
 */
package me.TorsaTec.vcasino;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DiamondMinerSingleplayer implements SingleplayerGame {
	static VCasino mainClass = null;
	//Map of all bets
	public static Map<Player, Bet> bets = new HashMap<Player, Bet>();
	public static List<Player> stopFromClosing = new ArrayList<Player>();
	/**
	 * Hidden winning slot index for each player, written by startGame.
	 */
	public static Map<Player, Integer> winningNumber = new HashMap<Player, Integer>();
	/**
	 * Mode from 1 to 5 for each player, which startGame uses to pick the board size.
	 */
	public static Map<Player, Integer> modesChosen = new HashMap<Player, Integer>();
	public void bet(Bet wager) {
		// Keyed by player, so a second bet from the same player replaces the first.
		bets.put(wager.player, wager);
		//We're going to pick out which mode they want to play
		Inventory inv = Bukkit.createInventory(null, 9, "Diamond Miner"+VCasino.DIAMONDMINERCHOICEIDENTIFIER);
		ItemStack filler = itemHandler.getDiamondMinerFiller();
		ItemStack d1 = itemHandler.getDiamondMinerDiamond1();
		ItemStack d2 = itemHandler.getDiamondMinerDiamond2();
		ItemStack d3 = itemHandler.getDiamondMinerDiamond3();
		ItemStack d4 = itemHandler.getDiamondMinerDiamond4();
		ItemStack d5 = itemHandler.getDiamondMinerDiamond5();
		// Slots 2 to 6 hold the five mode choices in order, with filler in both end pairs.
		inv.setItem(0,filler);inv.setItem(1,filler);inv.setItem(2,d1);inv.setItem(3,d2);inv.setItem(4,d3);inv.setItem(5,d4);
		inv.setItem(6,d5);inv.setItem(7,filler);inv.setItem(8,filler);
		//Open the inventory and prepare for more!
		VCasino.avoidRefund.add(wager.player);
		wager.player.openInventory(inv);
	}

	public void startGame(Bet wager, int choice) {
		Inventory inv = null;
		// Needs a stored mode from 1 to 5. A missing entry fails when unboxed, and any other value
		// leaves inv null, so getSize below fails.
		switch(modesChosen.get(wager.player)) {
		case 1:
			inv = Bukkit.createInventory(null, 9, "Diamond Miner"+VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 2:
			inv = Bukkit.createInventory(null, 18, "Diamond Miner"+VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 3:
			inv = Bukkit.createInventory(null, 27, "Diamond Miner"+VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 4:
			inv = Bukkit.createInventory(null, 36, "Diamond Miner"+VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 5:
			inv = Bukkit.createInventory(null, 54, "Diamond Miner"+VCasino.DIAMONDMINERIDENTIFIER);
			break;
		}
		ItemStack starter = itemHandler.getDiamondMinerStone();
		for(int i = 0; i < inv.getSize(); i++) {
			inv.setItem(i, starter);
		}
		VCasino.avoidRefund.add(wager.player);
		wager.player.openInventory(inv);
		// Drawn from the board's real size, so the range follows the mode: 9, 18, 27, 36 or 54
		// slots.
		winningNumber.put(wager.player, simulateSpin(inv.getSize()));
		stopFromClosing.add(wager.player);
	}

	public void handleRewards(List<Bet> winners, List<Bet> losers, double gameTax, String gameName) {
	}

	public static int simulateSpin(int invSize) {
		Random rand = new Random();
		// This gives 0 to invSize-1. For 27 slots,
		// that is 0 to 26, a valid slot index.
		return rand.nextInt(invSize);
	}
}
