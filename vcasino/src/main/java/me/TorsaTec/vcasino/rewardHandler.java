/*
 * Settles a Bet for its player. win hands back the staked items payout times plus the custom items
 * once, drops whatever finds no empty slot at the player's feet, then pays taxed money through
 * VCasino.econ and experience and reports the totals; lose only reports what was staked.
 */
package me.TorsaTec.vcasino;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;

public class rewardHandler
{
	public static void win(Bet winner, int payout, double tax, int customMoney, int customExperience, List<ItemStack> customItems)
	{
		boolean someItemsOnGound = false;
		int itemCount = 0;
		// itemCount counts every copy handed out, e.g. a stake of 5 items with payout 2 reports
		// 10.
		for(int i = 0; i < payout; i++)
		{
			for(ItemStack item : winner.items)
			{
				itemCount += item.getAmount();
				// firstEmpty returns -1 when no slot is empty.
				if(winner.player.getInventory().firstEmpty() != -1)
				{
					winner.player.getInventory().addItem(item);
				}
				else
				{
					winner.player.getWorld().dropItemNaturally(winner.player.getLocation(), item);
					someItemsOnGound = true;
				}
			}
		}
		
		// Custom items are handed out once, not multiplied by the payout
		for(ItemStack item : customItems)
		{
			itemCount += item.getAmount();
			if(winner.player.getInventory().firstEmpty() != -1)
			{
				winner.player.getInventory().addItem(item);
			}
			else
			{
				winner.player.getWorld().dropItemNaturally(winner.player.getLocation(), item);
				someItemsOnGound = true;
			}
		}
		
		if(someItemsOnGound)
		{
			winner.player.sendMessage("Some items have been dropped on the ground.");
		}
		
		// Tax is a percentage: money 100, customMoney 0, payout 2, tax 10 gives 200 * 0.9 = 180;
		// the int cast drops any fraction.
		int endingMoney = (int)(((customMoney + winner.money) * payout) * ((100d - tax) / 100d));
		int endingExperience = (int)(((customExperience + winner.experience) * payout) * ((100d - tax) / 100d));
		
		VCasino.econ.depositPlayer(winner.player, endingMoney);
		winner.player.giveExp(endingExperience);
		
		winner.player.sendMessage("You have won " + ChatColor.GREEN + "$" + endingMoney + ChatColor.RESET + ", " + ChatColor.GREEN + endingExperience + " Experience" + ChatColor.RESET + ", and " + ChatColor.GREEN + itemCount + " items!");
	}
	
	/**
	 * Nothing is taken or returned here; it only totals the staked items for the message.
	 */
	public static void lose(Bet loser)
	{
		int itemCount = 0;
		for(ItemStack i : loser.items)
		{
			itemCount += i.getAmount();
		}	
		
		loser.player.sendMessage("You have lost " + ChatColor.RED + "$" + loser.money + ChatColor.RESET + ", " + ChatColor.RED + loser.experience + " Experience" + ChatColor.RESET + ", and " + ChatColor.RED + itemCount + " items!");
	}
}
