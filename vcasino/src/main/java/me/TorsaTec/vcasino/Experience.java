package me.TorsaTec.vcasino;

import org.bukkit.entity.Player;

public class Experience
{
	/**
	 * Gives the player the amount of experience, level and bar included, as rewardHandler.win does.
	 */
	public static void changeExp(Player player, int amount)
	{
		player.giveExp(amount);
	}
}
