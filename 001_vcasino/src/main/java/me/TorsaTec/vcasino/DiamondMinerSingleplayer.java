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
	
	//A map containing all bet information
	public static Map<Player, Bet> bets = new HashMap<Player, Bet>();
	//Players whose mine GUI is currently open
	public static List<Player> stopFromClosing = new ArrayList<Player>();
	//The winning number picked for each player's game
	public static Map<Player, Integer> winningNumber = new HashMap<Player, Integer>();
	//Modes chosen
	
	public static Map<Player, Integer> modesChosen = new HashMap<Player, Integer>();
	//The bet method
	public void bet(Bet bet) {
		//Add bet to bets map
		bets.put(bet.player, bet);
		
		//Create choice GUI
		Inventory inv = Bukkit.createInventory(null, 9, "Diamond Miner" + VCasino.DIAMONDMINERCHOICEIDENTIFIER);
		ItemStack filler = VCasino.itemHandler.getDiamondMinerFiller();
		ItemStack d1 = VCasino.itemHandler.getDiamondMinerDiamond1();
		ItemStack d2 = VCasino.itemHandler.getDiamondMinerDiamond2();
		ItemStack d3 = VCasino.itemHandler.getDiamondMinerDiamond3();
		ItemStack d4 = VCasino.itemHandler.getDiamondMinerDiamond4();
		ItemStack d5 = VCasino.itemHandler.getDiamondMinerDiamond5();
		// The five diamonds sit in slots 2–6, with two fillers on each side.
		inv.setItem(0, filler);
		inv.setItem(1, filler);
		inv.setItem(2, d1);
		inv.setItem(3, d2);
		inv.setItem(4, d3);
		inv.setItem(5, d4);
		inv.setItem(6, d5);
		inv.setItem(7, filler);
		inv.setItem(8, filler);
		VCasino.avoidRefund.add(bet.player);
		bet.player.openInventory(inv);
	}
	//Start the game by opening the mine GUI for the chosen mode and picking a winning number
	public void startGame(final Bet bet, int choice) {
		Inventory inv = null;
		// modesChosen must hold 1–5 for the player. A missing mode fails on unboxing, and any
		// other mode leaves inv null and fails at getSize.
		switch(modesChosen.get(bet.player)) {
		case 1:
			inv = Bukkit.createInventory(null, 9, "Diamond Miner" + VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 2:
			inv = Bukkit.createInventory(null, 18, "Diamond Miner" + VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 3:
			inv = Bukkit.createInventory(null, 27, "Diamond Miner" + VCasino.DIAMONDMINERIDENTIFIER);
			break;
		case 4:
			inv = Bukkit.createInventory(null, 36, "Diamond Miner" + VCasino.DIAMONDMINERIDENTIFIER);
			break;
		// Mode 5 jumps from 36 to 54 slots, skipping 45.
		case 5:
			inv = Bukkit.createInventory(null, 54, "Diamond Miner" + VCasino.DIAMONDMINERIDENTIFIER);
			break;
		}
		final ItemStack starter = VCasino.itemHandler.getDiamondMinerStone();
		for(int i = 0; i < inv.getSize(); i++) inv.setItem(i, starter);
		VCasino.avoidRefund.add(bet.player);
		bet.player.openInventory(inv);
		
		// simulateSpin gives 0 to 8, which is a valid slot in every mode because the smallest
		// inventory has 9.
		winningNumber.put(bet.player, simulateSpin());
		
		stopFromClosing.add(bet.player);
	}
	//Handle rewards
	public void handleRewards(List<Bet> winners, List<Bet> losers, double gameTax, String gameName) {}
	//Simulate a spin
	public static int simulateSpin() {
		Random rand = new Random();
		int winningNumber = rand.nextInt(9)+1 - 1;
		return winningNumber;
	}
}
