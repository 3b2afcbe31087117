/*
 * Handles bet screen clicks the way the bet handler does, and also moves items into and out of the
 * stake. The bet amounts are read back from the lore of slots 36 and 43. Each button click changes
 * one amount, and every change reopens the screen through VCasino.openBetGui. Clicks on other top
 * slots remove the clicked item from the item list, and clicks in the player's inventory add the
 * clicked item while fewer than nine are listed. The bet button validates the Bet and passes it to
 * the game selected in VCasino.bettingToPlayMap.
 */
package me.TorsaTec.vcasino.GUIEventHandlers;

import java.util.List;

import me.TorsaTec.vcasino.Bet;
import me.TorsaTec.vcasino.CoinflipSingleplayer;
import me.TorsaTec.vcasino.DiamondMinerSingleplayer;
import me.TorsaTec.vcasino.HigherLowerSingleplayer;
import me.TorsaTec.vcasino.SingleplayerGame;
import me.TorsaTec.vcasino.VCasino;
import me.TorsaTec.vcasino.itemHandler;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class BetGUIBackup {

	/**
	 * Must be assigned before a click with slot -99 or -999 arrives, because that path calls
	 * openMainGui on it.
	 */
	public static VCasino plugin;

	public BetGUIBackup() {

	}

	public static void handle(InventoryClickEvent e) {
		// Slot -99 or -999 sends the player back to the main screen rather than being ignored.
		if (e.getSlot() == -99 || e.getSlot() == -999) {
			plugin.openMainGui((Player) e.getWhoClicked());
			return;
		}

		// The prefix removed here includes ChatColor.RESET, and any color codes left over are
		// stripped before parsing.
		int curBetMoney = Integer.valueOf(ChatColor
				.stripColor(e.getInventory().getItem(36).getItemMeta().getLore().get(0).replace(ChatColor.RESET + "Bet: ", "")));
		int curBetExperience = Integer.valueOf(ChatColor
				.stripColor(e.getInventory().getItem(43).getItemMeta().getLore().get(0).replace(ChatColor.RESET + "Bet: ", "")));
		List<ItemStack> curBetItems = VCasino.getBetItems(e.getInventory());

		if (e.getClickedInventory().equals(e.getInventory())) {
			// The display items are compared here without any Total line.
			if (e.getCurrentItem().isSimilar(itemHandler.getBetGUIMoney(curBetMoney))
					|| e.getCurrentItem().isSimilar(itemHandler.getBetGUIExperience(curBetExperience))
					|| e.getCurrentItem().isSimilar(itemHandler.getBetGUIItems())) {
				e.setCancelled(true);
				return;
			} else if (e.getSlot() == 0 || e.getSlot() == 9 || e.getSlot() == 18 || e.getSlot() == 27) {
				e.setCancelled(true);
				int amount = Integer.valueOf(
						e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "- $", ""));
				// Clamped at 0, so 30 minus 50 gives 0.
				curBetMoney = curBetMoney - amount >= 0 ? curBetMoney - amount : 0;
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getSlot() == 1 || e.getSlot() == 10 || e.getSlot() == 19 || e.getSlot() == 28) {
				e.setCancelled(true);
				int amount = Integer.valueOf(
						e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "+ $", ""));
				curBetMoney += amount;
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getSlot() == 7 || e.getSlot() == 16 || e.getSlot() == 25 || e.getSlot() == 34) {
				e.setCancelled(true);
				int amount = Integer.valueOf(
						e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "- ", "").replace(" Experience", ""));
				curBetExperience = curBetExperience - amount >= 0 ? curBetExperience - amount : 0;
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getSlot() == 8 || e.getSlot() == 17 || e.getSlot() == 26 || e.getSlot() == 35) {
				e.setCancelled(true);
				int amount = Integer.valueOf(e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "+ ", "").replace(" Experience", ""));
				curBetExperience += amount;
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			}  else if (e.getCurrentItem().isSimilar(itemHandler.getBetGUIBet())) {
				e.setCancelled(true);
				Bet bet = new Bet((Player) e.getWhoClicked(), curBetItems, curBetMoney, curBetExperience);
				// Only validateBet decides here; an all-zero bet is not refused separately.
				if (!VCasino.validateBet(bet)) return;
				SingleplayerGame game = null;
				switch (VCasino.bettingToPlayMap.get((Player) e.getWhoClicked())) {
				case 1:
					game = new CoinflipSingleplayer();
					game.bet(bet);
					break;
				case 2:
					game = new DiamondMinerSingleplayer();
					game.bet(bet);
					break;
				case 3:
					game = new HigherLowerSingleplayer();
					game.bet(bet);
					break;
				}
				return;
			} else {
				// Any other top-slot click removes the first equal item from the list and rebuilds
				// the screen. The event is not cancelled in this branch.
				if (curBetItems.contains(e.getCurrentItem())) curBetItems.remove(e.getCurrentItem());
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney,
						curBetExperience, curBetItems);
			} 
		} else if (curBetItems.size() < 9) {
			curBetItems.add(e.getCurrentItem());
			VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
					curBetMoney,
					curBetExperience, curBetItems);
		}
	}

}
