/*
 * Drives the bet screen through the Casino helper: each test opens game 1's bet screen, clicks raw
 * slots, then checks the bet lores, the player's items, balance and experience. The player starts
 * with $10000, 1000 experience, 3 diamonds and 10 emeralds, and every figure is measured against
 * those. Clicking 49 submits the bet. A good bet moves on to the game's choice screen, while a
 * refused one leaves the same screen open.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** The bet screen. Raw slot 54 is the player's first slot (diamonds), 55 the second (emeralds). */
class BetScreenTest {
	/**
	 * Reads the first lore line of the item in that slot with colours stripped, so a coloured lore
	 * compares as plain text such as "Bet: 50".
	 */
	static String betOn(Inventory screen, int slot) {
		return ChatColor.stripColor(screen.getItem(slot).getItemMeta().getLore().get(0));
	}

	@Test
	void plusAndMinusChangeTheBetWithoutGoingBelowZeroAndKeepTheGridItems() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 54, 12, 1, 9, 28, 26, 34, 35);
		assertEquals("Bet: 4505", betOn(casino.screen(), 36));
		assertEquals("Bet: 50", betOn(casino.screen(), 43));
		assertEquals(Material.DIAMOND, casino.screen().getItem(12).getType());
		// Slots 0 and 7 lower the two bets. They stop at zero rather than going negative, and the
		// 3 diamonds placed on slot 12 stay there.
		casino.click(0, 7);
		assertEquals("Bet: 0", betOn(casino.screen(), 36));
		assertEquals("Bet: 0", betOn(casino.screen(), 43));
		assertEquals(3, casino.screen().getItem(12).getAmount());
	}

	@Test
	void closingTheBetScreenOrAGamesChoiceScreenHandsThatStakeBack() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 54, 12, 55, 32);
		assertEquals(0, casino.count(Material.DIAMOND));
		casino.close();
		assertEquals(3, casino.count(Material.DIAMOND));
		assertEquals(10, casino.count(Material.EMERALD));
		// This time the bet is submitted and game 1's choice screen opens, and closing that screen
		// must still return all 10 emeralds.
		casino.bet(1, 55, 12, 49);
		casino.close();
		assertEquals(10, casino.count(Material.EMERALD));
		// Games 2 and 3 get the same check on their own choice screens.
		for (int game = 2; game <= 3; game++) {
			casino.bet(game, 54, 12, 49);
			assertEquals(0, casino.count(Material.DIAMOND));
			casino.close();
			assertEquals(3, casino.count(Material.DIAMOND));
			assertEquals(10, casino.count(Material.EMERALD));
		}
	}

	@Test
	void aBetShortOfMoneyIsRefused() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 1, 1, 1);
		Inventory screen = casino.screen();
		casino.click(49);
		// The refusal names the balance, and nothing is taken from it.
		assertEquals("You only have $10000.0.", casino.lastMessage());
		assertSame(screen, casino.screen());
		assertEquals(10000, casino.balance());
	}

	@Test
	void aBetShortOfExperienceTakesNoMoney() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 28, 8);
		casino.click(49);
		assertEquals("You only have 1000 experience.", casino.lastMessage());
		assertEquals("Bet" + VCasino.BETGUIIDENTIFIER, casino.title());
		assertEquals(10000, casino.balance());
		assertEquals(1000, casino.player.getTotalExperience());
	}

	@Test
	void anEmptyBetDoesNothing() throws Exception {
		Casino casino = new Casino();
		casino.bet(1);
		Inventory screen = casino.screen();
		casino.click(49);
		assertSame(screen, casino.screen());
		assertEquals(10000, casino.balance());
		assertNull(casino.lastMessage());
	}

	@Test
	void aGoodBetTakesTheStakeAndOpensTheGame() throws Exception {
		Casino casino = new Casino();
		// Slot 19 stakes $50 and slot 35 stakes 5 experience, so the game opens with 9950 and 995
		// left and the 3 diamonds gone.
		casino.bet(1, 19, 35, 54, 12, 49);
		assertEquals("Heads Or Tails" + VCasino.COINFLIPCHOICEIDENTIFIER, casino.title());
		assertEquals(9950, casino.balance());
		assertEquals(995, casino.player.getTotalExperience());
		assertEquals(0, casino.count(Material.DIAMOND));
	}
}
