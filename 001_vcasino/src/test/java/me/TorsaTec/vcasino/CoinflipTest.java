package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** Job 5: Coinflip, read as it falls: the side on the last frame decides. */
class CoinflipTest {
	@Test
	void theCoinSettlesOnceOnItsLastFrame() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 19, 35, 54, 12, 49);
		int openedBefore = casino.player.getOpened().size();
		casino.click(10);
		List<Inventory> frames = casino.player.getOpened().subList(openedBefore, casino.player.getOpened().size());
		assertTrue(frames.size() >= 6 && frames.size() <= 10, frames.size() + " frames");
		Inventory last = casino.screen();
		assertEquals(ChatColor.BOLD + "Coinflip" + VCasino.NOTOUCHYIDENTIFIER, last.getTitle());
		assertEquals(1, casino.player.getMessages().size());
		if (last.getItem(22).getType() == Material.GOLD_NUGGET) {
			assertEquals("You have won §a$50§r, §a5 Experience§r, and §a3 items!", casino.lastMessage());
			assertEquals(10045, casino.balance());
			assertEquals(1004, casino.player.getTotalExperience());
			assertEquals(6, casino.count(Material.DIAMOND));
		} else {
			assertEquals(Material.IRON_NUGGET, last.getItem(22).getType());
			assertEquals("You have lost §c$50§r, §c5 Experience§r, and §c3 items!", casino.lastMessage());
			assertEquals(9950, casino.balance());
			assertEquals(995, casino.player.getTotalExperience());
			assertEquals(0, casino.count(Material.DIAMOND));
		}
		casino.click(22);
		assertNull(casino.player.getItemOnCursor());
		assertEquals(1, casino.player.getMessages().size());
	}

	@Test
	void closingTheChoiceScreenHandsTheItemsBack() throws Exception {
		Casino casino = new Casino();
		casino.bet(1, 54, 12, 49);
		casino.close();
		assertEquals(3, casino.count(Material.DIAMOND));
	}
}
