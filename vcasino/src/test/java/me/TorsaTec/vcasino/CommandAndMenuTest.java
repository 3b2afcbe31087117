/*
 * Checks the casino command and the main menu built from the config: which commands open it, how a
 * disabled game shows, where each game button leads, and that the menu cannot be taken from.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** The casino command and the main menu. */
class CommandAndMenuTest {
	/**
	 * The server's reply to any command no plugin handles, used here to count the rejected
	 * commands.
	 */
	static final String UNKNOWN = "Unknown command. Type \"/help\" for help.";

	@Test
	void theMainCommandAndItsAliasOpenTheMenuAndOtherCommandsPass() throws Exception {
		Casino casino = new Casino();
		casino.player.chat("/casino open");
		assertEquals("Casino" + VCasino.MAINGUIIDENTIFIER, casino.title());
		casino.close();
		casino.player.chat("/vc");
		assertEquals("Casino" + VCasino.MAINGUIIDENTIFIER, casino.title());
		casino.close();
		// The command is matched case-sensitively and only as the first word, so both of these
		// fall through as unknown, which the count of 2 checks.
		casino.player.chat("/Casino");
		casino.player.chat("/spawn casino");
		assertNull(casino.title());
		assertEquals(2, casino.player.getMessages().stream().filter(UNKNOWN::equals).count());
	}

	@Test
	void aGameSwitchedOffShowsTheBarrierThatDoesNothing() throws Exception {
		// This installed config switches coinflip off, so slot 1 shows a barrier while slots 2 and
		// 3 keep their diamond and emerald.
		Casino casino = new Casino("Version: 1.0.0\nMain_Command: casino\nCoinflip_Enabled: false\nDiamondMiner_Enabled: true\n"
				+ "HigherLower_Enabled: true\n");
		casino.player.chat("/casino");
		Inventory menu = casino.screen();
		assertEquals(Material.BARRIER, menu.getItem(1).getType());
		assertEquals(Material.DIAMOND, menu.getItem(2).getType());
		assertEquals(Material.EMERALD, menu.getItem(3).getType());
		casino.click(1);
		assertSame(menu, casino.screen());
	}

	@Test
	void eachGameButtonLeadsToItsGame() throws Exception {
		Casino casino = new Casino();
		String[] choiceScreens = {"Heads Or Tails" + VCasino.COINFLIPCHOICEIDENTIFIER,
				"Diamond Miner" + VCasino.DIAMONDMINERCHOICEIDENTIFIER, "Value: 50 | Payout: 1x" + VCasino.HIGHERLOWERCHOICEIDENTIFIER};
		for (int game = 1; game <= 3; game++) {
			casino.player.chat("/casino");
			casino.click(game);
			assertEquals("Bet" + VCasino.BETGUIIDENTIFIER, casino.title());
			// Slot 28 followed by the submit slot 49 is a bet the player can afford, which is
			// enough to reach each game's choice screen.
			casino.click(28, 49);
			assertEquals(choiceScreens[game - 1], casino.title());
		}
	}

	@Test
	void nothingCanBeTakenFromTheMenuAndAClickOutsideClosesIt() throws Exception {
		Casino casino = new Casino();
		casino.player.chat("/casino");
		Inventory menu = casino.screen();
		casino.click(0, 36);
		assertSame(menu, casino.screen());
		assertNull(casino.player.getItemOnCursor());
		assertEquals(Material.GRAY_STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertEquals(3, casino.count(Material.DIAMOND));
		// Raw slot -999 is Bukkit's click outside the window, and it closes the menu.
		casino.click(-999);
		assertNull(casino.title());
	}
}
