package me.TorsaTec.vcasino;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;

//This interface defines what a game should at a minimum be able to do
public interface SingleplayerGame {
	//Every game will have some sort of bet method
	public void bet(Bet bet);
	//The bet method will almost certainly call the startGame method, although some games may need to take multiple inputs
	public void startGame(Bet bet, int choice);
	//The handleRewards method will differ a LOT but plenty of games have traditional winners and losers
	public default void handleRewards(List<Bet> winners, List<Bet> losers, double gameTax, String gameName) {
		// Loser money is summed before any winner is paid. Losers are only messaged here, and
		// their stakes form the shared pool.
		int totalLoserMoney = 0;
		
		for(Bet loser : losers) {
			int itemCount = 0;
			for(ItemStack i : loser.items) {
				itemCount += i.getAmount();
			}
			loser.player.sendMessage("You have lost " + ChatColor.RED + "$" + loser.money + ChatColor.RESET + ", " + ChatColor.RED + loser.experience + " Experience" + ChatColor.RESET + ", and " + ChatColor.RED + itemCount + " items!");
			totalLoserMoney += loser.money;
		}
		
		for(Bet winner : winners) {
			int itemCount = 0;
			for(ItemStack i : winner.items) {
				itemCount += i.getAmount();
			}
			winner.player.sendMessage("You have won " + ChatColor.GREEN + "$" + winner.money + ChatColor.RESET + ", " + ChatColor.GREEN + winner.experience + " Experience" + ChatColor.RESET + ", and " + ChatColor.GREEN + itemCount + " items!");
			
			// Integer division splits the pool and drops the remainder: $100 among 3 winners is 33
			// each, and at 10% tax pays 29.7 plus the winner's own stake. Tax never touches the
			// stake. With no winners this loop never runs, so nothing divides by zero.
			VCasino.econ.depositPlayer(winner.player, (1D - (gameTax/100D)) * (totalLoserMoney/winners.size()) + winner.money);
			// Returns the experience stake plus a taxed copy: 100 at 10% tax adds 190.
			winner.player.setTotalExperience((int) (winner.player.getTotalExperience() + ((1D - (gameTax/100D)) * winner.experience) + winner.experience));
			boolean someItemsOnGound = false;
			for(ItemStack item : winner.items) {
				// firstEmpty returns -1 when no slot is free, and the stack then drops at the
				// player's location.
				if(winner.player.getInventory().firstEmpty() != -1) {
					winner.player.getInventory().addItem(item);
				} else {
					winner.player.getWorld().dropItemNaturally(winner.player.getLocation(), item);
					someItemsOnGound = true;
				}
			}
			for(ItemStack item : winner.items) {
				if(winner.player.getInventory().firstEmpty() != -1) {
					winner.player.getInventory().addItem(item);
				} else {
					winner.player.getWorld().dropItemNaturally(winner.player.getLocation(), item);
					someItemsOnGound = true;
				}
			}
			if(someItemsOnGound) {
				winner.player.sendMessage("Some items have been dropped on the ground.");
			}
		}
	}
}
