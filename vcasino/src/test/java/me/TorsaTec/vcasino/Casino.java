package me.TorsaTec.vcasino;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** The stand-in server with VCasino enabled from its plugin.yml after the stand-in Vault, and one player. */
class Casino {
	final Server server = new Server();
	final VCasino plugin;
	final Player player;

	/** Starts over a clean plugins folder, with this installed config.yml, if any. */
	Casino(String installedConfig) throws Exception {
		delete(new File("plugins"));
		if (installedConfig != null) {
			new File("plugins/VCasino").mkdirs();
			Files.write(new File("plugins/VCasino/config.yml").toPath(), installedConfig.getBytes(StandardCharsets.UTF_8));
		}
		plugin = (VCasino) server.enablePlugin(getClass().getClassLoader());
		player = server.join("Steve", 10000, 1000, new ItemStack(Material.DIAMOND, 3), new ItemStack(Material.EMERALD, 10));
	}

	Casino() throws Exception {
		this(null);
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}

	static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	/** Clicks each raw slot in turn; the server runs its tasks after each, as after every action in the game. */
	void click(int... rawSlots) {
		for (int slot : rawSlots) {
			player.click(slot);
			server.runTasks();
		}
	}

	void close() {
		player.closeInventory();
		server.runTasks();
	}

	/** Opens the casino and the bet screen of that game (1, 2 or 3), then clicks those slots. */
	void bet(int game, int... rawSlots) {
		player.chat("/casino");
		click(game);
		click(rawSlots);
	}

	Inventory screen() {
		return player.getOpenInventory();
	}

	String title() {
		return screen() == null ? null : screen().getTitle();
	}

	double balance() {
		return server.getEconomy().getBalance(player);
	}

	int count(Material material) {
		int count = 0;
		for (ItemStack item : player.getInventory().getContents()) {
			if (item != null && item.getType() == material) count += item.getAmount();
		}
		return count;
	}

	String lastMessage() {
		return player.getMessages().isEmpty() ? null : player.getMessages().get(player.getMessages().size() - 1);
	}
}
