/*
 * Holds one player's wager for a casino game, bundling the items, money and experience staked, all
 * set once through the constructor.
 */
package me.TorsaTec.vcasino;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Bet {
	Player player = null;
	List<ItemStack> items = null;
	int money = 0;
	int experience = 0;
	public Bet(Player player, List<ItemStack> items, int money, int experience) {
		this.player = player;
		this.items = items;
		this.money = money;
		this.experience = experience;
	}
}
