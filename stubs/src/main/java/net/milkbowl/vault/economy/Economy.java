// Stand-in for Vault's economy API (stubs/): the members VCasino calls.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
	boolean has(Player player, double amount);

	double getBalance(Player player);

	void withdrawPlayer(Player player, double amount);

	void depositPlayer(Player player, double amount);
}
