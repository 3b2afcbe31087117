package me.TorsaTec.vcasino;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HigherLowerSingleplayer implements SingleplayerGame {
	// The different sides
	public static int HIGHER = 1;
	public static int LOWER = 0;
	public static int CASHOUT = 2;
	static VCasino mainClass = null;

	// A map containing all bet information
	public static Map<Player, Bet> bets = new HashMap<Player, Bet>();
	// The map containing players' current values
	public static Map<Player, Integer> valueMap = new HashMap<Player, Integer>();
	// The map containing players' current payout multipliers
	public static Map<Player, Integer> payoutMap = new HashMap<Player, Integer>();

	@Override
	// The bet method
	public void bet(Bet bet) {
		// Add bet to bets map
		bets.put(bet.player, bet);

		// Generate a value and payout, or just retrieve them
		int value = 50;
		if (valueMap.containsKey(bet.player)) {
			value = valueMap.get(bet.player);
		} else {
			valueMap.put(bet.player, value);
		}
		int payout = 1;
		if (payoutMap.containsKey(bet.player)) {
			payout = payoutMap.get(bet.player);
		} else {
			payoutMap.put(bet.player, payout);
		}

		// Create choice GUI
		Inventory inv = Bukkit.createInventory(null, 45, "Value: " + value + " | Payout: " + payout + "x"
				+ VCasino.HIGHERLOWERCHOICEIDENTIFIER);
		ItemStack filler = VCasino.itemHandler.getHigherLowerFiller();
		for (int i = 0; i < 45; i++)
			inv.setItem(i, filler);
		ItemStack higher = VCasino.itemHandler.getHigherLowerHigher();
		// Higher fills columns 1–3, lower fills columns 5–7, and cashout fills column 4 of rows
		// 1–3.
		inv.setItem(10, higher);
		inv.setItem(11, higher);
		inv.setItem(12, higher);
		inv.setItem(19, higher);
		inv.setItem(20, higher);
		inv.setItem(21, higher);
		inv.setItem(28, higher);
		inv.setItem(29, higher);
		inv.setItem(30, higher);
		ItemStack lower = VCasino.itemHandler.getHigherLowerLower();
		inv.setItem(14, lower);
		inv.setItem(15, lower);
		inv.setItem(16, lower);
		inv.setItem(23, lower);
		inv.setItem(24, lower);
		inv.setItem(25, lower);
		inv.setItem(32, lower);
		inv.setItem(33, lower);
		inv.setItem(34, lower);
		ItemStack cashout = VCasino.itemHandler.getHigherLowerCashout();
		inv.setItem(13, cashout);
		inv.setItem(22, cashout);
		inv.setItem(31, cashout);
		VCasino.avoidRefund.add(bet.player);
		bet.player.openInventory(inv);
	}

	@Override
	// Resolve the player's choice by picking a new value
	public void startGame(final Bet bet, int choice) {
		// The current payout multiplier and base value
		int payout = payoutMap.get(bet.player);
		// Both maps must hold the player, which bet() ensures; otherwise unboxing throws.
		int value = valueMap.get(bet.player);

		// Create a new value and decide which side will win
		int newValue = (int) (Math.random() * 100 + 1);
		// A tie counts as LOWER, e.g. value 50 and newValue 50 wins only for LOWER.
		int winningSide = newValue > value ? HIGHER : LOWER;

		// If CASHOUT is chosen, reward the player and remove all game related metrics
		if (choice == CASHOUT) {
			// The stake is scaled before paying out: payout 3 on $100 and 20 experience gives $300
			// and 60.
			bet.experience *= payout;
			bet.money *= payout;
			VCasino.rewardHandler.win(bet, payout,
					mainClass.getConfig().getDouble("HigherLower_Tax_As_Percent"), 0, 0, new ArrayList<ItemStack>());
			VCasino.avoidRefund.add(bet.player);
			bet.player.closeInventory();
			valueMap.remove(bet.player);
			payoutMap.remove(bet.player);
		}
		// If the player loses, make them lose and remove all game related metrics
		else if (choice != winningSide) {
			// Clearing both maps makes the next bet() start a fresh run at 50 and 1x.
			valueMap.remove(bet.player);
			payoutMap.remove(bet.player);
			VCasino.rewardHandler.lose(bet);
			VCasino.avoidRefund.add(bet.player);
			bet.player.closeInventory();
		}
		// If the player doesn't choose cashout or choose incorrectly, re-bet and
		// increase local game metrics
		else if (choice == winningSide) {
			// Increase game metrics
			valueMap.put(bet.player, newValue);
			// Payout rises by one per correct guess: 1x, 2x, 3x.
			payoutMap.put(bet.player, payoutMap.get(bet.player) + 1);
			// Create choice GUI
			bet(bet);
		}
	}
}
