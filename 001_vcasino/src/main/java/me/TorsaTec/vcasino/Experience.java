package me.TorsaTec.vcasino;

import org.bukkit.entity.Player;

public class Experience
{
	/**
	 * Adds the amount to the player's total experience, as rewardHandler.win does.
	 */
	public static void changeExp(Player player, int amount)
	{
		player.setTotalExperience(player.getTotalExperience() + amount);
	}
}
