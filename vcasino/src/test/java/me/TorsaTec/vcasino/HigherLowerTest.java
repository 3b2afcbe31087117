/*
 * Plays Higher/Lower, whose title shows the current value, starting at 50, and the payout
 * multiplier. It checks an immediate cash-out, and that a right guess raises the payout while a
 * wrong one loses the stake.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Higher/Lower. */
class HigherLowerTest {
	@Test
	void cashoutAtOnceTimesPaysTheStakeLessTax() throws Exception {
		Casino casino = new Casino();
		// Clicking 19 twice stakes $100 and 26 twice stakes 100 experience, leaving 9900 and 900.
		// Cashing out at 1x returns 90 of each, which is a tenth less.
		casino.bet(3, 19, 19, 26, 26, 49);
		assertEquals("Value: 50 | Payout: 1x" + VCasino.HIGHERLOWERCHOICEIDENTIFIER, casino.title());
		assertEquals(9900, casino.balance());
		assertEquals(900, casino.player.getTotalExperience());
		casino.click(13);
		assertEquals("You have won §a$90§r, §a90 Experience§r, and §a0 items!", casino.lastMessage());
		assertEquals(9990, casino.balance());
		assertEquals(990, casino.player.getTotalExperience());
		assertNull(casino.title());
	}

	@Test
	void aRightGuessRaisesThePayoutToCashOutAndAWrongOneLoses() throws Exception {
		Casino casino = new Casino();
		boolean raised = false, lost = false;
		for (int round = 0; round < 60 && !(raised && lost); round++) {
			double balance = casino.balance();
			casino.bet(3, 19, 19, 49);
			casino.player.getMessages().clear();
			boolean higher = round % 2 == 0;
			casino.click(higher ? 10 : 14);
			if (casino.title() != null) {
				raised = true;
				// The title reads "Value: N | Payout: 2x", so its second word is the new value. A
				// higher guess must beat 50, and a lower one must not exceed it.
				int value = Integer.parseInt(casino.title().split(" ")[1]);
				assertTrue(higher ? value > 50 : value <= 50, casino.title());
				assertEquals("Value: " + value + " | Payout: 2x" + VCasino.HIGHERLOWERCHOICEIDENTIFIER, casino.title());
				assertTrue(casino.player.getMessages().isEmpty());
				casino.click(13);
				// The $100 staked is gone, and the 180 paid at 2x is after the tenth is taken.
				assertEquals(balance - 100 + 180, casino.balance());
			} else {
				lost = true;
				assertEquals("You have lost §c$100§r, §c0 Experience§r, and §c0 items!", casino.lastMessage());
				assertEquals(balance - 100, casino.balance());
			}
		}
		assertTrue(raised && lost);
	}
}
