/*
 * Plays Diamond Miner through the bet screen and reads the hidden slot straight from
 * DiamondMinerSingleplayer.winningNumber, so tests can click that slot or avoid it. They cover the
 * board sizes, the payout for finding the diamond, the loss after four misses, and the board
 * reopening if closed mid-game.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** Diamond Miner; the diamond lies under DiamondMinerSingleplayer.winningNumber. */
class DiamondMinerTest {
	/** Bets $100 and picks the mode in that slot of the mode screen (2 to 6). */
	static Casino play(int modeSlot) throws Exception {
		Casino casino = new Casino();
		// Each call starts a fresh Casino with its own player, so the static maps get a new key.
		// Clicking 19 twice stakes $100, 49 submits, and modeSlot picks the mode.
		casino.bet(2, 19, 19, 49, modeSlot);
		return casino;
	}

	int winning(Casino casino) {
		return DiamondMinerSingleplayer.winningNumber.get(casino.player);
	}

	@Test
	void theModesOpenBoardsOf9To54SlotsWithTheDiamondAnywhereOnThem() throws Exception {
		int[] sizes = {9, 18, 27, 36, 54};
		for (int mode = 0; mode < 5; mode++) {
			Casino casino = play(2 + mode);
			assertEquals("Diamond Miner" + VCasino.DIAMONDMINERIDENTIFIER, casino.title());
			assertEquals(sizes[mode], casino.screen().getSize());
			assertEquals(Material.STONE, casino.screen().getItem(sizes[mode] - 1).getType());
		}
		boolean beyondTheFirstRow = false;
		// The largest board is played up to 40 times. A diamond in the first row every time has
		// odds of (9/54)^40, so it must land past slot 8 at least once.
		for (int game = 0; game < 40 && !beyondTheFirstRow; game++) {
			Casino casino = play(6);
			assertTrue(winning(casino) < 54);
			beyondTheFirstRow = winning(casino) >= 9;
		}
		assertTrue(beyondTheFirstRow);
	}

	@Test
	void findingTheDiamondPaysTwiceTheStakeLessTax() throws Exception {
		Casino casino = play(2);
		assertEquals(9900, casino.balance());
		casino.click(winning(casino));
		assertEquals("You have won §a$180§r, §a0 Experience§r, and §a0 items!", casino.lastMessage());
		// 9900 after the $100 stake, plus the 180 paid, gives 10080. The 180 is twice the stake
		// with a tenth taken off.
		assertEquals(10080, casino.balance());
		assertEquals(Material.DIAMOND, casino.screen().getItem(winning(casino)).getType());
		casino.close();
		assertNull(casino.title());
	}

	@Test
	void fourMissesLose() throws Exception {
		Casino casino = play(2);
		int misses = 0;
		// Skipping the winning slot gives four wrong picks on the 9-slot board, and no message may
		// appear before the fourth.
		for (int slot = 0; misses < 4; slot++) {
			if (slot == winning(casino)) continue;
			assertNull(casino.lastMessage());
			casino.click(slot);
			misses++;
		}
		assertEquals("You have lost §c$100§r, §c0 Experience§r, and §c0 items!", casino.lastMessage());
		assertEquals(9900, casino.balance());
		assertEquals(Material.DIAMOND, casino.screen().getItem(winning(casino)).getType());
	}

	@Test
	void theBoardCannotBeClosedWhileTheGameRuns() throws Exception {
		Casino casino = play(2);
		Inventory board = casino.screen();
		casino.player.closeInventory();
		assertNull(casino.title());
		// Closing only empties the view, and one scheduler tick reopens the same board.
		casino.server.getScheduler().tick();
		assertSame(board, casino.screen());
	}
}
