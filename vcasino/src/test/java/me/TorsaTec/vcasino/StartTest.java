/*
 * Starts the plugin over a clean plugins folder, with and without an installed config, and checks
 * how the config is saved, backed up or kept, and the line logged on shutdown.
 */
package me.TorsaTec.vcasino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

/** Start and stop. */
class StartTest {
	@Test
	void firstStartSavesTheBundledConfigAndTheCommandOpensTheMenu() throws Exception {
		Casino casino = new Casino();
		// The saved config must match the bundled copy byte for byte.
		assertEquals(Casino.read("classes/config.yml"), Casino.read("plugins/VCasino/config.yml"));
		casino.player.chat("/casino");
		assertEquals("Casino" + VCasino.MAINGUIIDENTIFIER, casino.title());
	}

	@Test
	void anOlderInstalledConfigIsBackedUpAndReplaced() throws Exception {
		String old = "Version: 0.9.5\nMain_Command: oldcasino\n";
		new Casino(old);
		// An installed config with a lower Version is saved as configBackup plus its version
		// before the bundled one replaces it.
		assertEquals(old, Casino.read("plugins/VCasino/configBackup0.9.5.yml"));
		assertEquals(Casino.read("classes/config.yml"), Casino.read("plugins/VCasino/config.yml"));
	}

	@Test
	void aNewerInstalledConfigIsKept() throws Exception {
		String newer = "Version: 1.0.1\nMain_Command: casino\n";
		new Casino(newer);
		assertEquals(newer, Casino.read("plugins/VCasino/config.yml"));
		// A higher Version is left as it is and gets no backup.
		assertFalse(new File("plugins/VCasino/configBackup1.0.1.yml").exists());
	}

	@Test
	void disablingLogsTheShutdownLine() throws Exception {
		Casino casino = new Casino();
		List<String> logged = new ArrayList<>();
		// The handler on the "VCasino" logger collects every message, so the disable step's line
		// can be found among them.
		Logger.getLogger("VCasino").addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		casino.server.getPluginManager().disablePlugins();
		assertTrue(logged.contains("VCasino from SampleDev shutting down. Bshzzzzzz"), logged.toString());
	}
}
