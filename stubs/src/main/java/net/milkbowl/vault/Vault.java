// Stand-in for the Vault plug-in with an economy plug-in behind it (stubs/): balances are held in memory.
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	@Override
	public void onEnable() {
		Map<Player, Double> balances = new HashMap<>();
		getServer().getServicesManager().register(Economy.class, new Economy() {
			@Override
			public boolean has(Player player, double amount) {
				return getBalance(player) >= amount;
			}

			@Override
			public double getBalance(Player player) {
				return balances.getOrDefault(player, 0D);
			}

			/** Refused, as by an economy plug-in, when the balance is short. */
			@Override
			public void withdrawPlayer(Player player, double amount) {
				if (has(player, amount)) balances.put(player, getBalance(player) - amount);
			}

			@Override
			public void depositPlayer(Player player, double amount) {
				balances.put(player, getBalance(player) + amount);
			}
		});
	}
}
