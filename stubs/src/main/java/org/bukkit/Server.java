// Stand-in for the Minecraft server that hosts Bukkit plug-ins (stubs/), not a real server: it enables the
// stand-in Vault, then plug-ins by their plugin.yml, joins players and runs scheduled tasks tick by tick.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ItemFactory itemFactory = new ItemFactory();
	private final World world = new World("world");

	/** Starts the server with the stand-in Vault enabled. */
	public Server() {
		Bukkit.server = this;
		enable(new Vault(), "Vault");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ItemFactory getItemFactory() {
		return itemFactory;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/** Enables the plug-in that the plugin.yml of this class loader names. */
	public JavaPlugin enablePlugin(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Class<?> main = Class.forName((String) description.get("main"), true, loader);
		return enable((JavaPlugin) main.getDeclaredConstructor().newInstance(), (String) description.get("name"));
	}

	/** Enables the plug-in of every jar in the folder, in name order. */
	public void loadPlugins(File folder) throws Exception {
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars == null) return;
		Arrays.sort(jars);
		for (File jar : jars) {
			enablePlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
		}
	}

	private JavaPlugin enable(JavaPlugin plugin, String name) {
		plugin.init(name, this);
		plugin.getLogger().info("Enabling " + name);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	/** Joins a player at the world's spawn with that balance, experience and items. */
	public Player join(String name, double balance, int experience, ItemStack... items) {
		Player player = new Player(this, name, new Location(world, 0, 64, 0, 0, 0));
		player.giveExp(experience);
		player.getInventory().addItem(items);
		getEconomy().depositPlayer(player, balance);
		return player;
	}

	public Economy getEconomy() {
		return servicesManager.getRegistration(Economy.class).getProvider();
	}

	/** Runs the scheduled tasks, tick by tick, until none is left. */
	public void runTasks() {
		while (scheduler.tick()) {
		}
	}
}
