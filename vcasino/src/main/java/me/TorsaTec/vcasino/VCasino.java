/*
 * Runs a Bukkit casino plugin. On enable it reads the command names from config, gives the GUI
 * handler and game classes a back-reference to this instance, and looks up the Vault economy. A
 * matching command opens the main chest menu. Each casino window's title carries a hidden marker
 * string, and the click and close handlers route on whichever marker the title contains. The bet
 * window has money and experience adjusters around a 3x3 wager grid. Closing a bet or choice
 * window gives the wagered items back unless the player was first added to avoidRefund.
 */
package me.TorsaTec.vcasino;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.TorsaTec.vcasino.GUIEventHandlers.BetGUI;
import me.TorsaTec.vcasino.GUIEventHandlers.CoinflipSingleplayerChoiceGUI;
import me.TorsaTec.vcasino.GUIEventHandlers.DiamondMinerSingleplayerChoiceGUI;
import me.TorsaTec.vcasino.GUIEventHandlers.DiamondMinerSingleplayerMineGUI;
import me.TorsaTec.vcasino.GUIEventHandlers.HigherLowerSingleplayerChoiceGUI;
import me.TorsaTec.vcasino.GUIEventHandlers.MainGUI;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin entry point and the listener for command, click and close events.
 */
public class VCasino extends JavaPlugin implements Listener
{
	/**
	 * Vault economy provider, filled by setupEconomy. It stays null if Vault or an Economy
	 * registration is absent, and openBetGui and validateBet call it without a check.
	 */
	public static Economy econ = null;
	
	@Override
	public void onEnable()
	{
		//Static Variables
		BetGUI.plugin = this;
		// These handlers reach the plugin through static fields, so the fields must be set before
		// any window they handle can be clicked.
		CoinflipSingleplayerChoiceGUI.plugin = this;
		
		//Get possiblecommands
		possibleCommands = (getConfig().contains("Main_Command_Aliases") ? getConfig().getStringList("Main_Command_Aliases") : new ArrayList<String>());
		possibleCommands.add(getConfig().getString("Main_Command"));
		
		EnableShit.handleOnEnable(this, this, "00000");
		// The boolean result is discarded, so a failed lookup only shows up later as a null econ.
		setupEconomy();
		
		//SUPER Static Variables
		CoinflipSingleplayer.mainClass = this;
		itemHandler.mainClass = this;
		DiamondMinerSingleplayerMineGUI.mainClass = this;
		HigherLowerSingleplayer.mainClass = this;
	}
	/**
	 * Command names that open the menu; null until onEnable fills it.
	 */
	List<String> possibleCommands = null;
	
	@EventHandler
	public void chat(PlayerCommandPreprocessEvent e)
	{
		// Removes every slash, then keeps the text before the first space, so "/casino help"
		// becomes "casino". The list lookup that follows is case-sensitive.
		String command = e.getMessage().replace("/", "").split(" ")[0];
		if (possibleCommands.contains(command))
		{
			// Cancelling stops the server from dispatching the command any further; the menu opens
			// instead.
			e.setCancelled(true);
			openMainGui(e.getPlayer());
		}
	}
	//GuiIdentifiers
	public static final String NOTOUCHYIDENTIFIER = convertToInvisibleString("vc0");
	public static final String MAINGUIIDENTIFIER = convertToInvisibleString("vc1");
	public static final String BETGUIIDENTIFIER = convertToInvisibleString("vc2");
	public static final String COINFLIPCHOICEIDENTIFIER = convertToInvisibleString("vc3");
	public static final String DIAMONDMINERIDENTIFIER = convertToInvisibleString("vc4");
	public static final String DIAMONDMINERCHOICEIDENTIFIER = convertToInvisibleString("vc5");
	public static final String HIGHERLOWERCHOICEIDENTIFIER = convertToInvisibleString("vc6");
	
	//Bet Game Identifiers
	public static final int COINFLIPSINGLEPLAYER = 1;
	public static final int DIAMONDMINERSINGLEPLAYER = 2;
	public static final int HIGHERLOWERSINGLEPLAYER = 3;
	
	//bettingToPlayMap
	public static Map<Player, Integer> bettingToPlayMap = new HashMap<Player, Integer>();
	
	//main gui
	public void openMainGui(Player p)
	{
		// 36 slots is four rows of nine. Row 0 holds the singleplayer label at 0 and 8 with the
		// game icons in 1 to 3, row 1 is singleplayer filler, row 2 is multiplayer filler, and row
		// 3 has multiplayer labels at 27 and 35.
		Inventory inv = Bukkit.createInventory(null, 36, "Casino" + MAINGUIIDENTIFIER);
		
		ItemStack singleplayer = itemHandler.getMainGUISingleplayer();
	    ItemStack multiplayer = itemHandler.getMainGUIMultiplayer();
	    
		ItemStack coin = itemHandler.getMainGUICoin();
		ItemStack diamond = itemHandler.getMainGUIDiamond();
		ItemStack emerald = itemHandler.getMainGUIEmerald();
		ItemStack disabled = itemHandler.getMainGUIDisabled();
		
		inv.setItem(0, singleplayer);
		
		// A game whose config flag reads false shows the disabled item in its slot instead of its
		// icon.
		if (getConfig().getBoolean("Coinflip_Enabled")) inv.setItem(1, coin); else inv.setItem(1, disabled);
		if (getConfig().getBoolean("DiamondMiner_Enabled")) inv.setItem(2, diamond); else inv.setItem(2, disabled);
		if (getConfig().getBoolean("HigherLower_Enabled")) inv.setItem(3, emerald); else inv.setItem(3, disabled);
		inv.setItem(8, singleplayer);
		
		for (int i=9; i<18; i++)
		{
			inv.setItem(i, singleplayer);
		}
		for (int i=18; i<27; i++)
		{
			inv.setItem(i, multiplayer);
		}
		
		inv.setItem(27, multiplayer);
		inv.setItem(35, multiplayer);
		
		p.openInventory(inv);
	}
	
	//bet gui
	public static void openBetGui(Player p, int gameID, int moneyAmount, int experienceAmount, List<ItemStack> slotItems)
	{
		// Records the game before the window opens, so click handlers can look up which game the
		// wager is for.
		bettingToPlayMap.put(p, gameID);
		// Six rows. Money controls sit in columns 0 and 1: minus 5000, 500, 50 and 5 run down
		// column 0 from slot 0, and the matching plus amounts run down column 1. Experience
		// controls mirror this in columns 7 and 8.
		Inventory inv = Bukkit.createInventory(null, 54, "Bet" + BETGUIIDENTIFIER);
		
		ItemStack money = itemHandler.getBetGUIMoney(moneyAmount);
		ItemMeta moneymeta = money.getItemMeta();
		// Adds the player's current Vault balance as an extra lore line under the amount that the
		// item handler supplies.
		List<String> moneylore = moneymeta.getLore(); moneylore.add(ChatColor.RESET + "Total: " + VCasino.econ.getBalance(p));
		moneymeta.setLore(moneylore); money.setItemMeta(moneymeta);
		// The same stack is placed in four slots, making a 2x2 display in the bottom-left corner.
		inv.setItem(36, money); inv.setItem(37, money); inv.setItem(45, money); inv.setItem(46, money);
		ItemStack mmoney5 = itemHandler.getBetGUIMinusMoney(5); inv.setItem(27, mmoney5);
		ItemStack mmoney50 = itemHandler.getBetGUIMinusMoney(50); inv.setItem(18, mmoney50);
		ItemStack mmoney500 = itemHandler.getBetGUIMinusMoney(500); inv.setItem(9, mmoney500);
		ItemStack mmoney5000 = itemHandler.getBetGUIMinusMoney(5000); inv.setItem(0, mmoney5000);
		
		ItemStack pmoney5 = itemHandler.getBetGUIPlusMoney(5); inv.setItem(28, pmoney5);
		ItemStack pmoney50 = itemHandler.getBetGUIPlusMoney(50); inv.setItem(19, pmoney50);
		ItemStack pmoney500 = itemHandler.getBetGUIPlusMoney(500); inv.setItem(10, pmoney500);
		ItemStack pmoney5000 = itemHandler.getBetGUIPlusMoney(5000); inv.setItem(1, pmoney5000);
		
		ItemStack items = itemHandler.getBetGUIItems();
		// Filler forms a frame around the wager grid: slots 2 to 6 on top, the side pairs 11/15,
		// 20/24 and 29/33, and rows 38 to 42 and 47 to 51 below.
		for (int i=2; i<7; i++)
		{
			inv.setItem(i, items);
		}
		inv.setItem(11, items); inv.setItem(15, items); inv.setItem(20, items); inv.setItem(24, items); inv.setItem(29, items); inv.setItem(33, items);
		for (int i=38; i<43; i++)
		{
			inv.setItem(i, items);
		}
		for (int i=47; i<52; i++)
		{
			inv.setItem(i, items);
		}
		
		// Slot 49 lies inside the 47 to 51 filler run, so the bet button has to be placed after
		// that loop or it would be overwritten.
		ItemStack bet = itemHandler.getBetGUIBet(); inv.setItem(49, bet);
		
		ItemStack experience = itemHandler.getBetGUIExperience(experienceAmount);
		ItemMeta experiencemeta = experience.getItemMeta();
		// Shows the player's total experience points, the same figure that validateBet checks
		// against.
		List<String> experiencelore = experiencemeta.getLore(); experiencelore.add(ChatColor.RESET + "Total: " + p.getTotalExperience());
		experiencemeta.setLore(experiencelore); experience.setItemMeta(experiencemeta);
		inv.setItem(43, experience); inv.setItem(44, experience); inv.setItem(52, experience); inv.setItem(53, experience);
		ItemStack mexperience5 = itemHandler.getBetGUIMinusExperience(5); inv.setItem(34, mexperience5);
		ItemStack mexperience50 = itemHandler.getBetGUIMinusExperience(50); inv.setItem(25, mexperience50);
		ItemStack mexperience500 = itemHandler.getBetGUIMinusExperience(500); inv.setItem(16, mexperience500);
		ItemStack mexperience5000 = itemHandler.getBetGUIMinusExperience(5000); inv.setItem(7, mexperience5000);
		
		ItemStack pexperience5 = itemHandler.getBetGUIPlusExperience(5); inv.setItem(35, pexperience5);
		ItemStack pexperience50 = itemHandler.getBetGUIPlusExperience(50); inv.setItem(26, pexperience50);
		ItemStack pexperience500 = itemHandler.getBetGUIPlusExperience(500); inv.setItem(17, pexperience500);
		ItemStack pexperience5000 = itemHandler.getBetGUIPlusExperience(5000); inv.setItem(8, pexperience5000);
		
		//Set items
		for (int i=0; i<slotItems.size(); i++)
		{
			if (i == 0) inv.setItem(12, slotItems.get(i));
			else if (i == 1) inv.setItem(13, slotItems.get(i));
			else if (i == 2) inv.setItem(14, slotItems.get(i));
			else if (i == 3) inv.setItem(21, slotItems.get(i));
			else if (i == 4) inv.setItem(22, slotItems.get(i));
			else if (i == 5) inv.setItem(23, slotItems.get(i));
			else if (i == 6) inv.setItem(30, slotItems.get(i));
			else if (i == 7) inv.setItem(31, slotItems.get(i));
			else if (i == 8) inv.setItem(32, slotItems.get(i));
		}
		p.openInventory(inv);
	}
	
	/**
	 * Reads the nine grid slots in the same row-major order and skips empty or air slots, so the
	 * list is compacted. For example, items in slots 12 and 31 give a two-element list.
	 */
	public static List<ItemStack> getBetItems(Inventory inv)
	{
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (int i=12; i<15; i++)
		{
			if (inv.getItem(i) != null && !inv.getItem(i).getType().equals(Material.AIR))
			{
				items.add(inv.getItem(i));
			}
		}
		for (int i=21; i<24; i++)
		{
			if (inv.getItem(i) != null && !inv.getItem(i).getType().equals(Material.AIR))
			{
				items.add(inv.getItem(i));
			}
		}
		for (int i=30; i<33; i++)
		{
			if (inv.getItem(i) != null && !inv.getItem(i).getType().equals(Material.AIR))
			{
				items.add(inv.getItem(i));
			}
		}
		return items;
	}
	/**
	 * Empties the same nine grid slots; slots that are already empty are left untouched.
	 */
	public static void StripBetItems(Inventory inv)
	{
		for (int i=12; i<15; i++)
		{
			if (inv.getItem(i) != null && !inv.getItem(i).getType().equals(Material.AIR))
			{
				inv.setItem(i, new ItemStack(Material.AIR));
			}
		}
		for (int i=21; i<24; i++)
		{
			if (inv.getItem(i) != null && !inv.getItem(i).getType().equals(Material.AIR))
			{
				inv.setItem(i, new ItemStack(Material.AIR));
			}
		}
		for (int i=30; i<33; i++)
		{
			if (inv.getItem(i) != null && !inv.getItem(i).getType().equals(Material.AIR))
			{
				inv.setItem(i, new ItemStack(Material.AIR));
			}
		}
	}
	
	/**
	 * Checks money first, then experience. On the first shortfall it messages the player and
	 * returns false having taken nothing. Only when both checks pass are both amounts removed, so
	 * a true result means the player has already been charged.
	 */
	public static boolean validateBet(Bet bet)
	{
		if (!econ.has(bet.player, bet.money))
		{
			bet.player.sendMessage("You only have $" + econ.getBalance(bet.player) + ".");
			return false;
		}
		if (bet.player.getTotalExperience() < bet.experience)
		{
			bet.player.sendMessage("You only have " + bet.player.getTotalExperience() + " experience.");
			return false;
		}
		econ.withdrawPlayer(bet.player, bet.money);
		// A negative amount passed to giveExp removes that many experience points.
		bet.player.giveExp(-bet.experience);
		return true;
	}
	
	//Anti GuiTake
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		// Bukkit reports slot -1 for a click on a window's border, where no inventory is clicked.
		if (e.getSlot() == -1) return;
		// getInventory gives the window's top inventory, so clicks in the player's own inventory
		// beneath a casino window route here too. The bet window branch alone is not cancelled,
		// which lets players move items into the wager grid while BetGUI decides what to allow.
		if (e.getInventory().getTitle().contains(NOTOUCHYIDENTIFIER)) 
		{
			e.setCancelled(true);
		}
		else if (e.getInventory().getTitle().contains(MAINGUIIDENTIFIER))
		{
			e.setCancelled(true);
			MainGUI.handle(e);
		}
		else if (e.getInventory().getTitle().contains(BETGUIIDENTIFIER))
		{
			BetGUI.handle(e);
		}
		else if (e.getInventory().getTitle().contains(COINFLIPCHOICEIDENTIFIER))
		{
			e.setCancelled(true);
			CoinflipSingleplayerChoiceGUI.handle(e);
		}
		else if (e.getInventory().getTitle().contains(DIAMONDMINERCHOICEIDENTIFIER))
		{
			e.setCancelled(true);
			DiamondMinerSingleplayerChoiceGUI.handle(e);
		}
		else if (e.getInventory().getTitle().contains(DIAMONDMINERIDENTIFIER))
		{
			e.setCancelled(true);
			DiamondMinerSingleplayerMineGUI.handle(e);
		}
		else if (e.getInventory().getTitle().contains(HIGHERLOWERCHOICEIDENTIFIER))
		{
			e.setCancelled(true);
			HigherLowerSingleplayerChoiceGUI.handle(e);
		}
	}
	
	/**
	 * Players whose next window close should skip refunds; each entry is used once.
	 */
	public static List<Player> avoidRefund = new ArrayList<Player>();
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e)
	{
		// The entry is removed on the first close, and the early return also skips the Diamond
		// Miner reopen check below.
		if (avoidRefund.contains(e.getPlayer())) 
		{
			avoidRefund.remove(e.getPlayer());
			return;
		}
		String title = e.getInventory().getTitle();
		if (title.contains(BETGUIIDENTIFIER))
		{
			// Returns whatever is still in the wager grid when the bet window closes.
			for (ItemStack i : getBetItems(e.getInventory()))
			{
				//Give player back item
				e.getPlayer().getInventory().addItem(i);
			}
		}
		else if (title.contains(COINFLIPCHOICEIDENTIFIER))
		{
			// Choice windows refund from the items recorded in that game's bet entry for the
			// player rather than from the window contents.
			for (ItemStack i : CoinflipSingleplayer.bets.get(e.getPlayer()).items)
			{
				//Give player back item
				e.getPlayer().getInventory().addItem(i);
			}
		}
		else if (title.contains(DIAMONDMINERCHOICEIDENTIFIER))
		{
			for (ItemStack i : DiamondMinerSingleplayer.bets.get(e.getPlayer()).items)
			{
				//Give player back item
				e.getPlayer().getInventory().addItem(i);
			}
		}
		else if (title.contains(HIGHERLOWERCHOICEIDENTIFIER))
		{
			for (ItemStack i : HigherLowerSingleplayer.bets.get(e.getPlayer()).items)
			{
				//Give player back item
				e.getPlayer().getInventory().addItem(i);
			}
		}
		// A player listed in stopFromClosing who closes the mine window gets the same inventory
		// reopened. The reopen runs in a scheduled task with zero delay, after the close event has
		// finished.
		if (DiamondMinerSingleplayer.stopFromClosing.contains(e.getPlayer()))
		{
			if (e.getInventory().getTitle().contains(DIAMONDMINERIDENTIFIER))
			{
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {@Override public void run() {e.getPlayer().openInventory(e.getInventory());}}, 0L);
			}
		}
	}
	
	@Override
	public void onDisable() 
	{
		getLogger().info("VCasino from SampleDev shutting down. Bshzzzzzz");
	}
	
	public static String makeColors(String s)
	{
		// These patterns contain no regex metacharacters, so each one replaces its literal code.
		// Only lowercase letter codes are converted; "&A" stays as typed.
		String replaced = s.replaceAll("&0", ChatColor.BLACK+""); 
		replaced = replaced.replaceAll("&1", ChatColor.DARK_BLUE+""); 
		replaced = replaced.replaceAll("&2", ChatColor.DARK_GREEN+""); 
		replaced = replaced.replaceAll("&3", ChatColor.DARK_AQUA+"");
		replaced = replaced.replaceAll("&4", ChatColor.DARK_RED+""); 
		replaced = replaced.replaceAll("&5", ChatColor.DARK_PURPLE+"");
		replaced = replaced.replaceAll("&6", ChatColor.GOLD+""); 
		replaced = replaced.replaceAll("&7", ChatColor.GRAY+""); 
		replaced = replaced.replaceAll("&8", ChatColor.DARK_GRAY+""); 
		replaced = replaced.replaceAll("&9", ChatColor.BLUE+"");
		
		replaced = replaced.replaceAll("&a", ChatColor.GREEN+""); 
		replaced = replaced.replaceAll("&b", ChatColor.AQUA+"");
		replaced = replaced.replaceAll("&c", ChatColor.RED+""); 
		replaced = replaced.replaceAll("&d", ChatColor.LIGHT_PURPLE+"");
		replaced = replaced.replaceAll("&e", ChatColor.YELLOW+""); 
		replaced = replaced.replaceAll("&f", ChatColor.WHITE+""); 
		replaced = replaced.replaceAll("&r", ChatColor.RESET+""); 
		
		replaced = replaced.replaceAll("&l", ChatColor.BOLD+""); 
		replaced = replaced.replaceAll("&o", ChatColor.ITALIC+""); 
		replaced = replaced.replaceAll("&k", ChatColor.MAGIC+"");
		replaced = replaced.replaceAll("&m", ChatColor.STRIKETHROUGH+""); 
		replaced = replaced.replaceAll("&n", ChatColor.UNDERLINE+""); 
		
		// The regex matches a single backslash and turns it into a space, so "&aHi\there" becomes
		// green "Hi there".
		replaced = replaced.replaceAll("\\\\", " ");
		return replaced;
	}
	
	public static String locationToString(Location l)
	{
		// The "#" pattern prints no decimals and rounds each coordinate, so x = 10.6 gives "11".
		// The output reads world_x_y_z_yaw_pitch.
		DecimalFormat df = new DecimalFormat("#");
    	return l.getWorld().getName() + "_" + df.format(l.getX()) + "_" + df.format(l.getY()) + "_" + df.format(l.getZ()) + "_" + df.format(l.getYaw()) + "_" + df.format(l.getPitch());
	}
	
	public static Location stringToLocation(String s)
	{
		// Fields are read back by position after splitting on underscores. Yaw and pitch pass
		// through longValue, so any fraction is dropped.
		return new Location(Bukkit.getWorld(s.split("_")[0]), Double.valueOf(s.split("_")[1]), Double.valueOf(s.split("_")[2]), Double.valueOf(s.split("_")[3]), Double.valueOf(s.split("_")[4]).longValue(), Double.valueOf(s.split("_")[5]).longValue());
	}
	
	public static String convertToInvisibleString(String s)
	{
        // Puts a section sign before each character and a space after it: "vc1" gives "§v §c §1 ".
        String hidden = "";
        for (char c : s.toCharArray())
        {
        	hidden += "§" + c + " ";
        }
        return hidden;
    }
	
	public static String convertBack(String s)
	{
		// Removes only the section signs, so the spaces stay: "§v §c §1 " comes back as "v c 1 ".
		String converted = s.replaceAll("§", "");
		return converted;
	}
	
	private boolean setupEconomy() 
	{
        // Returns false, leaving econ null, when the Vault plugin is missing or no Economy
        // provider is registered.
        if (getServer().getPluginManager().getPlugin("Vault") == null) return false;
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) return false;
        econ = rsp.getProvider();
        return econ != null;
    }
	
	void checkForUpdate()
	{
		//Check for updates
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new InputStreamReader(this.getClass().getResourceAsStream("/config.yml")));
		// Both version strings are split on literal dots into major, minor and patch parts.
		String version[] = config.getString("Version").split("[.]"); //Get config version
		
		File installed = new File("plugins/VCasino/config.yml");
		YamlConfiguration installedConfig = YamlConfiguration.loadConfiguration(installed);
		String installedVersionString = installedConfig.getString("Version");
		String installedVersion[] = installedVersionString.split("[.]");
		
		// The backup file name includes the installed version, for example configBackup1.1.5.yml.
		File backup = new File("plugins/VCasino/" + "configBackup" + installedVersionString + ".yml");
		// Compares one component at a time and stops at the first that differs. For bundled 1.2.0
		// against installed 1.1.5, the majors match and minor 2 beats 1, so the installed file is
		// copied to the backup and deleted. An equal or newer installed version returns without
		// touching the file.
		if (Integer.valueOf(version[0]) > Integer.valueOf(installedVersion[0]))
		{
			try 
			{
				Files.copy(installed, backup);
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			installed.delete();
		}
		else if (Integer.valueOf(version[0]) < Integer.valueOf(installedVersion[0])) return;
		else if (Integer.valueOf(version[0]) == Integer.valueOf(installedVersion[0]))
		{
			if (Integer.valueOf(version[1]) > Integer.valueOf(installedVersion[1]))
			{
				try 
				{
					Files.copy(installed, backup);
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
				installed.delete();
			}
			else if (Integer.valueOf(version[1]) < Integer.valueOf(installedVersion[1])) return;
			else if (Integer.valueOf(version[1]) == Integer.valueOf(installedVersion[1]))
			{
				if (Integer.valueOf(version[2]) > Integer.valueOf(installedVersion[2]))
				{
					try 
					{
						Files.copy(installed, backup);
					} 
					catch (IOException e) 
					{
						e.printStackTrace();
					}
					installed.delete();
				}
				else if (Integer.valueOf(version[2]) < Integer.valueOf(installedVersion[2])) return;
				else if (Integer.valueOf(version[2]) == Integer.valueOf(installedVersion[2])) return; //No update required
			}
		}
	}
}
