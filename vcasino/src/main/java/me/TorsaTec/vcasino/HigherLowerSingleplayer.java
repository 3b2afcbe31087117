/*
 * Runs a per-player higher-or-lower streak: bet seeds or reads the player's value and payout in
 * shared static maps and opens a choice menu, and startGame resolves one choice against a fresh
 * random draw. A wrong guess or a cashout clears both map entries and closes the menu; a right
 * guess updates them and calls bet again to reopen it.
 */
package me.TorsaTec.vcasino;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HigherLowerSingleplayer implements SingleplayerGame {
	public static int HIGHER = 1;
	public static int LOWER = 0;
	public static int CASHOUT = 2;
	static VCasino mainClass = null;
	//Map of all bets
	public static Map<Player, Bet> bets = new HashMap<Player, Bet>();
	/**
	 * Both maps are static, keyed by player, and shared by every instance.
	 */
	public static Map<Player, Integer> valueMap = new HashMap<Player, Integer>();
	public static Map<Player, Integer> payoutMap = new HashMap<Player, Integer>();
	public void bet(Bet wager) {
		bets.put(wager.player, wager);
		// A new streak starts at value 50 and payout 1.
		int value = 50;
		if(valueMap.containsKey(wager.player)) {
			value = valueMap.get(wager.player);
		} else {
			valueMap.put(wager.player, value);
		}
		int payout = 1;
		if(payoutMap.containsKey(wager.player)) {
			payout = payoutMap.get(wager.player);
		} else {
			payoutMap.put(wager.player, payout);
		}
		Inventory inv = Bukkit.createInventory(null, 45, "Value: " + value + " | " + "Payout: " + payout + "x" + VCasino.HIGHERLOWERCHOICEIDENTIFIER);
		ItemStack filler = itemHandler.getHigherLowerFiller();
		for(int i = 0; i < 45; i++) {
			inv.setItem(i, filler);
		}
		// Higher items form a 3x3 block in columns 1-3 (slots 10-12, 19-21, 28-30), lower mirrors
		// it in columns 5-7, and cashout takes column 4.
		ItemStack higher = itemHandler.getHigherLowerHigher();
		inv.setItem(10, higher);inv.setItem(11, higher);inv.setItem(12, higher);inv.setItem(19, higher);
		inv.setItem(20, higher);inv.setItem(21, higher);inv.setItem(28, higher);inv.setItem(29, higher);
		inv.setItem(30, higher);
		ItemStack lower = itemHandler.getHigherLowerLower();
		inv.setItem(14, lower);inv.setItem(15, lower);inv.setItem(16, lower);inv.setItem(23, lower);
		inv.setItem(24, lower);inv.setItem(25, lower);inv.setItem(32, lower);inv.setItem(33, lower);
		inv.setItem(34, lower);
		ItemStack cashout = itemHandler.getHigherLowerCashout();
		inv.setItem(13, cashout);inv.setItem(22, cashout);inv.setItem(31, cashout);
		VCasino.avoidRefund.add(wager.player);
		//Tracks and opens
		wager.player.openInventory(inv);
	
	}

	public void startGame(Bet wager, int choice) {
		//valueMap and payoutMap are filled by bet() before a choice is made
		int payout = payoutMap.get(wager.player);
		int value = valueMap.get(wager.player);
		// Draws 1 to 100; a tie counts as LOWER, so value 50 and draw 50 make LOWER win.
		int newValue = (int) ((Math.random() * 100) + 1);
		int winningSide = (newValue > value) ? HIGHER:LOWER;
		if (choice == CASHOUT) {
			// Passes the current payout and the configured tax percent to the reward handler.
			rewardHandler.win(wager, payout, mainClass.getConfig().getDouble("HigherLower_Tax_As_Percent"), 0, 0, new ArrayList<ItemStack>());
			VCasino.avoidRefund.add(wager.player);
			wager.player.closeInventory();
			valueMap.remove(wager.player);
			payoutMap.remove(wager.player);
		} else if (choice != winningSide) {
			//If the choice isn't equal the winning side, they lost. Thus, remove values and close.
			valueMap.remove(wager.player);
			payoutMap.remove(wager.player);
			rewardHandler.lose(wager);
			VCasino.avoidRefund.add(wager.player);
			wager.player.closeInventory();
		} else if (choice == winningSide) {
			//If the choice is a winner, though....put new value and increase payout.!
			valueMap.put(wager.player, newValue);
			payoutMap.put(wager.player, payoutMap.get(wager.player)+1);
			//Reopen the choice menu with the new value and payout
			bet(wager);
		}
	}
}
