/*
 * Builds the display items for the casino's inventory menus: the mode and game picker, the bet
 * screen with its money, experience and item tiles and their plus and minus buttons, and the tiles
 * of the coinflip, diamond miner and higher-lower screens. Every builder creates a new ItemStack
 * on each call, takes a fresh ItemMeta from the server's item factory, sets a display name and
 * sometimes lore, and applies the meta before returning, so callers can place or change one result
 * without touching another. The coinflip heads and tails tiles read their materials from the
 * plugin configuration through mainClass; all other materials are fixed in code.
 */
package me.TorsaTec.vcasino;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class itemHandler
{
	/**
	 * Plugin instance whose configuration supplies the coinflip tile materials. It starts as null
	 * and nothing in this class assigns it, so it has to be set before any of the four coinflip
	 * heads or tails builders runs, or those calls fail on the null reference.
	 */
	static VCasino mainClass = null;
	
	/**
	 * Stack size 1 is passed explicitly here; the other builders use the one-argument constructor,
	 * which also makes a single item.
	 */
	public static ItemStack getMainGUISingleplayer()
	{
		ItemStack item = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
		// The meta comes from the item factory for STICK rather than from the pane itself and is
		// then attached with setItemMeta; every builder below follows the same steps.
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		// Prefixing ChatColor.RESET drops the italic style the client gives to custom item names,
		// so the name shows as plain text.
		meta.setDisplayName(ChatColor.RESET + "Singleplayer");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getMainGUIMultiplayer()
	{
		ItemStack item = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Multiplayer");
		item.setItemMeta(meta);
		return item;
	}
	
	//Singleplayer
	public static ItemStack getMainGUICoin()
	{
		ItemStack item = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Coinflip");
		
		// A freshly made meta normally has no lore, so this takes the new empty list, and the
		// lines added next become the whole tooltip below the name.
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		// RESET first clears the default lore style, then gray and italic are applied in that
		// order.
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY.toString() + ChatColor.ITALIC.toString() + "2x Payout");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getMainGUIDiamond()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Diamond Miner");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY.toString() + ChatColor.ITALIC.toString() + "2x-50x Payout");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getMainGUIEmerald()
	{
		ItemStack item = new ItemStack(Material.EMERALD);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Higher Lower");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY.toString() + ChatColor.ITALIC.toString() + "Unlimited Payout");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Built like the other tiles but with no lore, so the barrier material and the name are all
	 * that mark it.
	 */
	public static ItemStack getMainGUIDisabled()
	{
		ItemStack disabled = new ItemStack(Material.BARRIER);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Disabled");
		disabled.setItemMeta(meta);
		return disabled;
	}
	
	//Bet GUI
	public static ItemStack getBetGUIMoney(int money)
	{
		ItemStack item = new ItemStack(Material.GOLD_INGOT);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Money");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + "Bet: " + money);
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getBetGUIItems()
	{
		ItemStack item = new ItemStack(Material.CHEST);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Items");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET + "" + ChatColor.GRAY + "Bet Items Go Here");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * BOLD follows RESET in the name so the reset does not cancel it; lore lines show in the order
	 * added, the gray hint first and then the red italic notice.
	 */
	public static ItemStack getBetGUIBet()
	{
		ItemStack item = new ItemStack(Material.STONE_BUTTON);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "" + ChatColor.BOLD + "Bet!");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Click To Bet");
		lore.add(ChatColor.RESET.toString() + ChatColor.RED + "" + ChatColor.ITALIC + "No Refunds");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Same layout as the money tile, e.g. 30 gives "Bet: 30" with no unit.
	 */
	public static ItemStack getBetGUIExperience(int experience)
	{
		ItemStack item = new ItemStack(Material.EXPERIENCE_BOTTLE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Experience");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + "Bet: " + experience);
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * The step size appears only in the name, e.g. 5 gives "- 5 Experience"; the red pane pairs
	 * with the green one from getBetGUIPlusExperience.
	 */
	public static ItemStack getBetGUIMinusExperience(int experience)
	{
		ItemStack item = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET.toString() + "- " + experience + " Experience");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getBetGUIPlusExperience(int experience)
	{
		ItemStack item = new ItemStack(Material.GREEN_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET.toString() + "+ " + experience + " Experience");
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * The dollar sign is added here, not passed in, e.g. 100 gives "- $100".
	 */
	public static ItemStack getBetGUIMinusMoney(int money)
	{
		ItemStack item = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET.toString() + "- $" + money);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Green counterpart of getBetGUIMinusMoney, e.g. 100 gives "+ $100".
	 */
	public static ItemStack getBetGUIPlusMoney(int money)
	{
		ItemStack item = new ItemStack(Material.GREEN_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET.toString() + "+ $" + money);
		item.setItemMeta(meta);
		return item;
	}
	
	//Singleplayer GUIs
	public static ItemStack getCoinflipFiller()
	{
		ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Heads Or Tails");
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * The config key Coinflip_Tails_Filler must hold an exact Material constant name such as
	 * GOLD_BLOCK; Material.getMaterial returns null for a name it does not know, so the stack
	 * cannot be built from the configured value.
	 */
	public static ItemStack getCoinflipTailsFiller()
	{
		ItemStack item = new ItemStack(Material.getMaterial(mainClass.getConfig().getString("Coinflip_Tails_Filler")));
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Tails");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getCoinflipTailsCoin()
	{
		// Reads Coinflip_Tails_Coin the same way; the tails filler and coin share the name Tails,
		// so only the configured material tells them apart.
		ItemStack item = new ItemStack(Material.getMaterial(mainClass.getConfig().getString("Coinflip_Tails_Coin")));
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Tails");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getCoinflipHeadsFiller()
	{
		ItemStack item = new ItemStack(Material.getMaterial(mainClass.getConfig().getString("Coinflip_Heads_Filler")));
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Heads");
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Same pattern for Coinflip_Heads_Coin, sharing the name Heads with the heads filler.
	 */
	public static ItemStack getCoinflipHeadsCoin()
	{
		ItemStack item = new ItemStack(Material.getMaterial(mainClass.getConfig().getString("Coinflip_Heads_Coin")));
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Heads");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerFiller()
	{
		ItemStack item = new ItemStack(Material.CYAN_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Pick A Mode");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerStone()
	{
		ItemStack item = new ItemStack(Material.STONE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Click To Mine");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerDirt()
	{
		ItemStack item = new ItemStack(Material.DIRT);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Empty");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerDiamond()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Diamond!");
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * The five difficulty tiles describe their game only in lore text; the Size values 9, 18, 27,
	 * 36 and 54 are one, two, three, four and six rows of nine chest slots, and none of these
	 * figures is read back by code here.
	 */
	public static ItemStack getDiamondMinerDiamond1()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Super Easy");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Size: 9");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Choices: 4");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Payout: 2x");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerDiamond2()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Easy");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Size: 18");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Choices: 6");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Payout: 3x");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerDiamond3()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Average");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Size: 27");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Choices: 6");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Payout: 4x");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getDiamondMinerDiamond4()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Hard");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Size: 36");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Choices: 7");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Payout: 5x");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * With Choices 1 this tier advertises the 50x payout, the top end of the 2x-50x range shown on
	 * the Diamond Miner menu tile.
	 */
	public static ItemStack getDiamondMinerDiamond5()
	{
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Super Hard");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Size: 54");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Choices: 1");
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Payout: 50x");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Higher and lower buttons mirror each other: lime versus red pane, each with one gray lore
	 * line naming the click action.
	 */
	public static ItemStack getHigherLowerHigher()
	{
		ItemStack item = new ItemStack(Material.LIME_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Higher");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Click to bet higher.");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getHigherLowerLower()
	{
		ItemStack item = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Lower");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Click to bet lower.");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Uses the same STONE_BUTTON material as the bet button, so only the name Cashout and its lore
	 * distinguish it.
	 */
	public static ItemStack getHigherLowerCashout()
	{
		ItemStack item = new ItemStack(Material.STONE_BUTTON);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		meta.setDisplayName(ChatColor.RESET + "Cashout");
		
		List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
		lore.add(ChatColor.RESET.toString() + ChatColor.GRAY + "Click to cashout.");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack getHigherLowerFiller()
	{
		ItemStack item = new ItemStack(Material.CYAN_STAINED_GLASS_PANE);
		ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.STICK);
		// A single space gives a name that shows as blank while still replacing the default item
		// name.
		meta.setDisplayName(ChatColor.RESET + " ");
		item.setItemMeta(meta);
		return item;
	}
}
