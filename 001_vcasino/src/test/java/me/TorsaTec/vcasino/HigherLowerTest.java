package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

/** Job 7: Higher/Lower. */
class HigherLowerTest {
	@Test
	void cashoutAtOnceTimesPaysTheStakeLessTax() throws Exception {
		Casino casino = new Casino();
		casino.bet(3, 19, 19, 49);
		assertEquals("Value: 50 | Payout: 1x" + VCasino.HIGHERLOWERCHOICEIDENTIFIER, casino.title());
		assertEquals(9900, casino.balance());
		casino.click(13);
		assertEquals("You have won §a$90§r, §a0 Experience§r, and §a0 items!", casino.lastMessage());
		assertEquals(9990, casino.balance());
		assertNull(casino.title());
	}

	@Test
	void aGuessRaisesThePayoutOrLoses() throws Exception {
		Casino casino = new Casino();
		casino.bet(3, 19, 19, 49);
		casino.click(10);
		if (casino.title() != null) {
			String[] shown = casino.title().replace(VCasino.HIGHERLOWERCHOICEIDENTIFIER, "").split("[^0-9]+");
			assertTrue(Integer.parseInt(shown[1]) > 50, casino.title());
			assertEquals("2", shown[2]);
			assertNull(casino.lastMessage());
		} else {
			assertEquals("You have lost §c$100§r, §c0 Experience§r, and §c0 items!", casino.lastMessage());
		}
		assertEquals(9900, casino.balance());
	}

	@Test
	void closingTheChoiceScreenHandsTheItemsBack() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 55, 12, 49);
		casino.close();
		casino.bet(3, 54, 12, 49);
		casino.close();
		assertEquals(3, casino.count(Material.DIAMOND));
		assertEquals(10, casino.count(Material.EMERALD));
	}
}
