// Stand-in server program (stubs/), not a real Minecraft server: enables the stand-in Vault and the plug-ins in
// plugins/, joins one player and reads that player's actions from standard input, one a line, until "stop" or
// the end of input: "/command" typed in chat, "click N" on raw slot N of the open view, "close" as Escape does.
// After each action it runs the scheduled tasks and prints what the player got, saw and has.
// Options: name=Steve balance=10000 experience=1000 items=DIAMOND:3,EMERALD:10,COBBLESTONE:64
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Console {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		Map<String, String> options = new HashMap<>();
		options.put("name", "Steve");
		options.put("balance", "10000");
		options.put("experience", "1000");
		options.put("items", "DIAMOND:3,EMERALD:10,COBBLESTONE:64");
		for (String arg : args) {
			options.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		}
		List<ItemStack> items = new ArrayList<>();
		for (String item : options.get("items").split(",")) {
			if (!item.isEmpty()) items.add(new ItemStack(Material.valueOf(item.split(":")[0]), Integer.parseInt(item.split(":")[1])));
		}

		Server server = new Server();
		server.loadPlugins(new File("plugins"));
		Player player = server.join(options.get("name"), Double.parseDouble(options.get("balance")),
				Integer.parseInt(options.get("experience")), items.toArray(new ItemStack[0]));
		System.out.println(player.getName() + " joined the game");
		print(server, player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			line = line.trim();
			System.out.println("> " + line);
			if (line.startsWith("/")) player.chat(line);
			else if (line.matches("click -?\\d+")) player.click(Integer.parseInt(line.substring(6)));
			else if (line.equals("close")) player.closeInventory();
			else {
				System.out.println("Actions: /<command>, click <raw slot>, close, stop");
				continue;
			}
			server.runTasks();
			print(server, player);
		}
		server.getPluginManager().disablePlugins();
	}

	private static void print(Server server, Player player) {
		for (String message : player.getMessages()) System.out.println("message: " + hide(message));
		for (Inventory screen : player.getOpened()) System.out.println("opened: " + hide(screen.getTitle()));
		player.getMessages().clear();
		player.getOpened().clear();
		Inventory screen = player.getOpenInventory();
		System.out.println("screen: " + (screen == null ? "none" : hide(screen.getTitle()) + " (" + screen.getSize() + " slots)"));
		if (screen != null) printSlots(screen, 0);
		System.out.println("cursor: " + (player.getItemOnCursor() == null ? "empty" : describe(player.getItemOnCursor())));
		System.out.println("balance: " + server.getEconomy().getBalance(player) + ", experience: " + player.getTotalExperience());
		System.out.println("inventory:");
		printSlots(player.getInventory(), screen == null ? 0 : screen.getSize());
		for (ItemStack item : player.getWorld().getDropped()) System.out.println("dropped at your feet: " + describe(item));
	}

	/** Each filled slot with its raw slot number. */
	private static void printSlots(Inventory inventory, int firstRawSlot) {
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) System.out.println("  " + (firstRawSlot + i) + ": " + describe(inventory.getItem(i)));
		}
	}

	private static String describe(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		return item.getType() + " x" + item.getAmount() + (meta.getDisplayName() == null ? "" : " \"" + hide(meta.getDisplayName()) + "\"")
				+ (meta.hasLore() ? " " + hide(String.join(" | ", meta.getLore())) : "");
	}

	/** Hides formatting codes, as the game client does. */
	private static String hide(String text) {
		return text.replaceAll("§.", "").trim();
	}
}
