/*
 * Declares the solo game contract, with bet to open a game and startGame to resolve a choice, plus
 * a default handleRewards that settles a round. handleRewards totals the losers' money and
 * experience while messaging each loser, then credits each winner a taxed share plus their own
 * stake and returns their items.
 */
package me.TorsaTec.vcasino;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;

public interface SingleplayerGame {
	public void bet(Bet wager);
	public void startGame(Bet wager, int choice);
	default public void handleRewards(List<Bet> winners, List<Bet> losers, double gameTax, String gameName) {
		int totalLoserMoney = 0; int totalLoserExp = 0;
		for(Bet loser:losers) {
			int itemCount = 0;
			for(ItemStack i:loser.items) {
				itemCount = itemCount + i.getAmount();
			}
			loser.player.sendMessage("You have lost " + ChatColor.RED+"$"+loser.money + ChatColor.RESET + ", " + ChatColor.RED + loser.experience + " Experience" + ChatColor.RESET + ", and " + ChatColor.RED + itemCount + " items!");
			// Losers' items are only counted for the message; just money and experience are
			// pooled.
			totalLoserMoney = totalLoserMoney + loser.money;
			totalLoserExp = totalLoserExp + loser.experience;
		}
		for(Bet winner:winners) { 
			int itemCount = 0;
			for(ItemStack i:winner.items) {
				itemCount = itemCount + i.getAmount();
			}
			winner.player.sendMessage("You have won " + ChatColor.GREEN+"$"+winner.money + ChatColor.RESET + ", " + ChatColor.GREEN + winner.experience + " Experience" + ChatColor.RESET + ", and " + ChatColor.GREEN + itemCount + " items!");
			if(totalLoserMoney == 0 && totalLoserExp == 0) {
				// With no loser stake, tax 10 and money 100 deposit 90 + 100 = 190.
				VCasino.econ.depositPlayer(winner.player, ((1.0 - (gameTax/100)) * winner.money) + winner.money);
				Experience.changeExp(winner.player, (int) ((1.0 - (gameTax/100)) * winner.experience) + winner.experience);
			} else {
				// The pool is split by integer division first: 100 among 3 winners gives 33 each
				// before tax.
				VCasino.econ.depositPlayer(winner.player, ((1.0 - (gameTax/100)) * (totalLoserMoney/winners.size())) + winner.money);
				Experience.changeExp(winner.player, (int) ((1.0 - (gameTax/100)) * (totalLoserExp/winners.size())) + winner.experience);
			}
			boolean someItemsOnGound = false;
			for(ItemStack item:winner.items) {
				// firstEmpty gives -1 when no slot is empty, so the item drops at the player's
				// feet.
				if(winner.player.getInventory().firstEmpty() != -1) {
					winner.player.getInventory().addItem(item);
				} else {
					winner.player.getWorld().dropItemNaturally(winner.player.getLocation(), item);
					someItemsOnGound = true;
				}
			}
			for(ItemStack item: winner.items) {
				if(winner.player.getInventory().firstEmpty() != -1) {
					winner.player.getInventory().addItem(item);
				} else {
					winner.player.getWorld().dropItemNaturally(winner.player.getLocation(), item);
					someItemsOnGound = true;
				}
			}
			if(someItemsOnGound) {winner.player.sendMessage("Some items have been dropped on the ground.");}
		}
	}
}
