package me.TorsaTec.vcasino;

import java.io.File;

import org.bukkit.event.Listener;

public class EnableShit
{
	/**
	 * Start-up work: an installed config is checked against the bundled one, the default config is
	 * saved and read again, and the listener is registered. The third argument is not used here.
	 */
	public static void handleOnEnable(VCasino plugin, Listener listener, String id)
	{
		if (new File(plugin.getDataFolder(), "config.yml").exists()) plugin.checkForUpdate();
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
		plugin.getServer().getPluginManager().registerEvents(listener, plugin);
	}
}
