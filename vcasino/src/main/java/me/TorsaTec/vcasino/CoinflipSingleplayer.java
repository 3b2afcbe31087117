package me.TorsaTec.vcasino;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The coin is chosen before the animation starts, so every scheduled frame and the final payout
 * agree on one result.
 */
public class CoinflipSingleplayer implements SingleplayerGame {
	static VCasino mainClass = null;
	
	//The different coin sides
	public static int HEADS = 0;
	public static int TAILS = 1;
	
	//A map containing all bet information
	public static Map<Player, Bet> bets = new HashMap<Player, Bet>();
	//The bet method
	public void bet(Bet bet) {
		//Add bet to bets map
		bets.put(bet.player, bet);
		
		//Create choice GUI
		Inventory inv = Bukkit.createInventory(null, 45, "Heads Or Tails" + VCasino.COINFLIPCHOICEIDENTIFIER);
		ItemStack filler = itemHandler.getCoinflipFiller();
		// The 45 slots are five rows of nine. Heads fills columns 1–3 and tails fills columns 5–7
		// of rows 1–3.
		for(int i = 0; i < 45; i++) inv.setItem(i, filler);
		ItemStack heads = itemHandler.getCoinflipHeadsCoin();
		inv.setItem(10, heads);
		inv.setItem(11, heads);
		inv.setItem(12, heads);
		inv.setItem(19, heads);
		inv.setItem(20, heads);
		inv.setItem(21, heads);
		inv.setItem(28, heads);
		inv.setItem(29, heads);
		inv.setItem(30, heads);
		ItemStack tails = itemHandler.getCoinflipTailsCoin();
		inv.setItem(14, tails);
		inv.setItem(15, tails);
		inv.setItem(16, tails);
		inv.setItem(23, tails);
		inv.setItem(24, tails);
		inv.setItem(25, tails);
		inv.setItem(32, tails);
		inv.setItem(33, tails);
		inv.setItem(34, tails);
		// Added before openInventory, because opening replaces whatever GUI the player already has
		// open.
		VCasino.avoidRefund.add(bet.player);
		bet.player.openInventory(inv);
	}
	//Start the game by picking a winning number and starting the animation
	public void startGame(final Bet bet, int choice) {
		final int winningSide = Math.random() < 0.5 ? HEADS : TAILS;
		
		//Decide how many flips we will do on the coin
		Random rand = new Random();
		// nextInt needs a positive bound, so Coinflip_Maximum_Flips must exceed
		// Coinflip_Minimum_Flips. The result runs from minimum+1 to maximum, e.g. 5 and 10 give 6
		// to 10 flips.
		final int flips = mainClass.getConfig().getInt("Coinflip_Minimum_Flips") + (rand.nextInt((mainClass.getConfig().getInt("Coinflip_Maximum_Flips") - mainClass.getConfig().getInt("Coinflip_Minimum_Flips"))) + 1);
		
		//Whether the winning side is shown on the current flip; chosen so the last flip shows the winning side
		boolean displayWinningSide = flips % 2 != 0;
		
		//Animation
		for(int currentFlip = 0; currentFlip < flips; currentFlip++) {
			// Final copies for the anonymous Runnable, since the loop variables change after each
			// task is scheduled.
			final boolean DISPLAYWINNINGSIDE = displayWinningSide;
			final int CURRENTFLIP = currentFlip;
			// Frame n runs 4*(n+1) ticks from now, so one frame shows every 4 ticks.
			Bukkit.getScheduler().scheduleSyncDelayedTask(mainClass, new Runnable() {
				public void run() {
					//Display the current flip
					Inventory inv = Bukkit.createInventory(null, 45, ChatColor.BOLD + "Coinflip" + VCasino.NOTOUCHYIDENTIFIER);
					// && binds tighter than ||, so this reads as (shown and heads) or (hidden and
					// tails), meaning this frame shows heads.
					if(DISPLAYWINNINGSIDE && winningSide == HEADS || !DISPLAYWINNINGSIDE && winningSide == TAILS) {
						for(int i = 0; i < 45; i++) inv.setItem(i, itemHandler.getCoinflipHeadsFiller());
						inv.setItem(22, itemHandler.getCoinflipHeadsCoin());
					} else {
						for(int i = 0; i < 45; i++) inv.setItem(i, itemHandler.getCoinflipTailsFiller());
						inv.setItem(22, itemHandler.getCoinflipTailsCoin());
					}
					VCasino.avoidRefund.add(bet.player);
					bet.player.openInventory(inv);
					// Only the last frame settles the bet. A lone winner gets a taxed match on top of their
					// stake, since there is no loser money to share.
					if(CURRENTFLIP == flips - 1) {
						//If this is the last iteration, run all of the normal win/lose tasks
						List<Bet> winners = new ArrayList<Bet>();
						if(choice == winningSide) winners.add(bet);
						List<Bet> losers = new ArrayList<Bet>();
						if(choice != winningSide) losers.add(bet);
						
						//Handle the results have winners get rewarded and losers get punished
						handleRewards(winners, losers, mainClass.getConfig().getDouble("Coinflip_Tax_As_Percent"), "Coinflip");
					}
				}
			}, 4*(currentFlip + 1));
			displayWinningSide = !displayWinningSide;
		}
	}
	//Simulate a spin
	public static String simulateSpin() {
		String winningSide = Math.random() < 0.5 ? "heads" : "tails";
		return winningSide;
	}
}
