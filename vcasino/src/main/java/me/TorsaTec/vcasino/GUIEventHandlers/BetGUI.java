/*
 * Handles clicks in the bet screen, where the current bet is kept only in the inventory itself:
 * money is parsed from the first lore line of slot 36 and experience from the first lore line of
 * slot 43. The plus and minus buttons in columns 0, 1, 7 and 8 change one of the two amounts, then
 * rebuild the screen through VCasino.openBetGui with the new values and the item list read
 * earlier. The bet button packs the three amounts into a Bet, checks it with VCasino.validateBet
 * and hands it to the game chosen by the player's entry in VCasino.bettingToPlayMap.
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
import org.bukkit.inventory.meta.ItemMeta;

public class BetGUI {

	public static VCasino plugin;

	public BetGUI() {

	}

	public static void handle(InventoryClickEvent e) {
		// Clicks reported with slot -99 or -999 end here, before any lore is read.
		if (e.getSlot() == -99 || e.getSlot() == -999) return;

		// The prefix is removed first and the color codes are stripped next, so a colored lore
		// line reading "Bet: 250" parses to 250. A line that is not a plain int throws
		// NumberFormatException.
		int curBetMoney = Integer.valueOf(
				ChatColor.stripColor(e.getInventory().getItem(36).getItemMeta().getLore().get(0).replace("Bet: ", "")));
		int curBetExperience = Integer.valueOf(
				ChatColor.stripColor(e.getInventory().getItem(43).getItemMeta().getLore().get(0).replace("Bet: ", "")));
		// Read before StripBetItems runs on this inventory below; this list is what every rebuild
		// passes on to openBetGui.
		List<ItemStack> curBetItems = VCasino.getBetItems(e.getInventory());

		// Only clicks in the top bet inventory are acted on; clicks in the player's own inventory
		// change nothing here.
		if (e.getClickedInventory().equals(e.getInventory())) {
			// The money and experience display items are rebuilt with a Total line appended (bank
			// balance, total experience), so the isSimilar test below compares against that form.
			ItemStack money = itemHandler.getBetGUIMoney(curBetMoney);
			ItemMeta moneymeta = money.getItemMeta();
			List<String> moneylore = moneymeta.getLore();
			moneylore.add((ChatColor.RESET + "Total: " + VCasino.econ.getBalance((Player) e.getWhoClicked())));
			moneymeta.setLore(moneylore);
			money.setItemMeta(moneymeta);

			ItemStack experience = itemHandler.getBetGUIExperience(curBetExperience);
			ItemMeta experiencemeta = experience.getItemMeta();
			List<String> experiencelore = experiencemeta.getLore();
			experiencelore.add((ChatColor.RESET + "Total: " + ((Player) e.getWhoClicked()).getTotalExperience()));
			experiencemeta.setLore(experiencelore);
			experience.setItemMeta(experiencemeta);

			if (e.getCurrentItem().isSimilar(money) || e.getCurrentItem().isSimilar(experience)
					|| e.getCurrentItem().isSimilar(itemHandler.getBetGUIItems())) {
				e.setCancelled(true);
				return;
			} else if (e.getSlot() == 0 || e.getSlot() == 9 || e.getSlot() == 18 || e.getSlot() == 27) {
				e.setCancelled(true);
				int amount =
						Integer.valueOf(e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "- $",
								""));
				curBetMoney = curBetMoney - amount >= 0 ? curBetMoney - amount : 0;
				VCasino.StripBetItems(e.getInventory());
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getSlot() == 1 || e.getSlot() == 10 || e.getSlot() == 19 || e.getSlot() == 28) {
				e.setCancelled(true);
				int amount =
						Integer.valueOf(e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "+ $",
								""));
				curBetMoney += amount;
				VCasino.StripBetItems(e.getInventory());
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getSlot() == 7 || e.getSlot() == 16 || e.getSlot() == 25 || e.getSlot() == 34) {
				e.setCancelled(true);
				int amount = Integer.valueOf(e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "- ", "").replace(" Experience", ""));
				curBetExperience = curBetExperience - amount >= 0 ? curBetExperience - amount : 0;
				VCasino.StripBetItems(e.getInventory());
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getSlot() == 8 || e.getSlot() == 17 || e.getSlot() == 26 || e.getSlot() == 35) {
				e.setCancelled(true);
				int amount = Integer.valueOf(e.getCurrentItem().getItemMeta().getDisplayName().replace(ChatColor.RESET + "+ ", "").replace(" Experience", ""));
				curBetExperience += amount;
				VCasino.StripBetItems(e.getInventory());
				VCasino.openBetGui((Player) e.getWhoClicked(), VCasino.bettingToPlayMap.get((Player) e.getWhoClicked()),
						curBetMoney, curBetExperience, curBetItems);
			} else if (e.getCurrentItem().isSimilar(itemHandler.getBetGUIBet())) {
				e.setCancelled(true);
				Bet bet = new Bet((Player) e.getWhoClicked(), curBetItems, curBetMoney, curBetExperience);
				// A bet with no items, no money and no experience is refused even when validateBet
				// accepts it.
				if (!VCasino.validateBet(bet) || (curBetItems.isEmpty() && curBetMoney == 0 && curBetExperience == 0)) return;
				VCasino.StripBetItems(e.getInventory());
				SingleplayerGame game = null;
				// Game id 1 starts coinflip, 2 starts diamond miner and 3 starts higher/lower; any
				// other id starts nothing.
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
			}
		}
	}

}
