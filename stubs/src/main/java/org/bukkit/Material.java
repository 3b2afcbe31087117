// Stand-in for the Bukkit API (stubs/): the materials VCasino, its config.yml and the stand-in player use.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, COBBLESTONE, STICK, DIAMOND, EMERALD, GOLD_INGOT, GOLD_NUGGET, IRON_NUGGET, CHEST, BARRIER,
	STONE_BUTTON, EXPERIENCE_BOTTLE, WHITE_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, BLACK_STAINED_GLASS_PANE,
	RED_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE, CYAN_STAINED_GLASS_PANE,
	YELLOW_STAINED_GLASS_PANE;

	/** The material of that exact name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) return material;
		}
		return null;
	}
}
