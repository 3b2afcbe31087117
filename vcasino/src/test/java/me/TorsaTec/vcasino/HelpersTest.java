/*
 * Checks VCasino's static text and location helpers and CoinflipSingleplayer.simulateSpin
 * directly, with no player involved.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** The public helpers of VCasino. */
class HelpersTest {
	@Test
	void makeColorsTurnsAmpersandCodesIntoFormatting() {
		assertEquals("§aGreen §lbold§r x§ky", VCasino.makeColors("&aGreen &lbold&r\\x&ky"));
	}

	@Test
	void aLocationGoesToTextAndBackInWholeNumbers() {
		// Constructing the Server lets Bukkit.getWorld find the world used below.
		new Server();
		Location location = new Location(Bukkit.getWorld("world"), 10.6, 64, -3.2, 90.4f, -12.5f);
		// Each number is rounded, so 10.6 gives 11, -3.2 gives -3, 90.4 gives 90 and -12.5 gives
		// -12. The results are joined with underscores after the world name.
		assertEquals("world_11_64_-3_90_-12", VCasino.locationToString(location));
		Location back = VCasino.stringToLocation("world_11_64_-3_90_-12");
		assertSame(location.getWorld(), back.getWorld());
		assertEquals(11, back.getX());
		assertEquals(-3, back.getZ());
		assertEquals(-12, back.getPitch());
	}

	@Test
	void invisibleStringsAreMarkedWithSectionSigns() {
		// Each character gets a section sign before it and a space after it.
		assertEquals("§v §c §1 ", VCasino.convertToInvisibleString("vc1"));
		assertEquals("v c 1 ", VCasino.convertBack(VCasino.convertToInvisibleString("vc1")));
	}

	@Test
	void aSimulatedSpinIsHeadsOrTails() {
		assertTrue(CoinflipSingleplayer.simulateSpin().matches("heads|tails"));
	}
}
