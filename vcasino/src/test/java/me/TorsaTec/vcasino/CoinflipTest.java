/*
 * Plays coinflip rounds until both a win and a loss have been seen, checking that the payout
 * matches the coin shown on the final animation frame. Each round stakes $50, 5 experience and 3
 * diamonds, alternates between the heads and tails buttons, and runs the scheduler until it stops.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Coinflip, read as it falls: the coin on the last frame decides. */
class CoinflipTest {
	@Test
	void theCoinSettlesOnceOnItsLastFrameAsThatFrameShows() throws Exception {
		Casino casino = new Casino();
		boolean won = false, lost = false;
		for (int round = 0; round < 60 && !(won && lost); round++) {
			casino.player.getInventory().setItem(0, new ItemStack(Material.DIAMOND, 3));
			double balance = casino.balance();
			int experience = casino.player.getTotalExperience();
			casino.bet(1, 19, 35, 54, 12, 49);
			casino.player.getMessages().clear();
			int opened = casino.player.getOpened().size();
			boolean heads = round % 2 == 0;
			// Slot 10 picks heads and slot 14 picks tails, and alternating them covers both
			// choices.
			casino.player.click(heads ? 10 : 14);
			while (casino.server.getScheduler().tick()) assertTrue(casino.player.getMessages().isEmpty());
			int frames = casino.player.getOpened().size() - opened;
			assertTrue(frames >= 6 && frames <= 10, frames + " frames");
			Inventory last = casino.screen();
			assertEquals(ChatColor.BOLD + "Coinflip" + VCasino.NOTOUCHYIDENTIFIER, last.getTitle());
			assertEquals(1, casino.player.getMessages().size());
			if (last.getItem(22).getType() == (heads ? Material.GOLD_NUGGET : Material.IRON_NUGGET)) {
				won = true;
				assertEquals("You have won §a$50§r, §a5 Experience§r, and §a3 items!", casino.lastMessage());
				// A win nets $45 and 4 experience: the $50 and 5 won, less a tenth, with 4.5 cut
				// down to 4. The 3 diamonds staked come back with 3 more.
				assertEquals(balance + 45, casino.balance());
				assertEquals(experience + 4, casino.player.getTotalExperience());
				assertEquals(6, casino.count(Material.DIAMOND));
			} else {
				lost = true;
				assertEquals("You have lost §c$50§r, §c5 Experience§r, and §c3 items!", casino.lastMessage());
				assertEquals(balance - 50, casino.balance());
				assertEquals(experience - 5, casino.player.getTotalExperience());
				assertEquals(0, casino.count(Material.DIAMOND));
			}
			// Clicking the final coin must neither lift it onto the cursor nor pay out a second
			// time.
			casino.click(22);
			assertNull(casino.player.getItemOnCursor());
			assertEquals(1, casino.player.getMessages().size());
		}
		assertTrue(won && lost);
	}
}
