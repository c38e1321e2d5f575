/*
 * Holds the mod's settings as static fields that Forge's config system fills and that the rest of
 * the mod reads directly each time it needs them.
 */
package com.jalsaria.veindweller;

import net.minecraftforge.common.config.Config;

@Config(modid=VeinDweller.ID)
public class ConfigVD {

	/**
	 * Converted to ticks by multiplying by 20, so the default 120 gives a 2400-tick countdown.
	 */
	@Config.Comment("Time (in seconds) that the player has to remain aboveground without any ill effects.")
	public static int countdownTime = 120;
	/**
	 * Names are matched ignoring case, and any name that matches no constant falls back to the
	 * custom exposure source.
	 */
	@Config.Comment("Type of surface damage to inflict on the player. Valid types are: VOID, FIRE, LAVA, DROWNING, SUFFOCATION, STARVING")
	public static String damageType = "EXPOSURE";
	/**
	 * Used as a modulus on world time, so it must be positive; with 20, damage lands on every
	 * world tick that divides evenly by 20.
	 */
	@Config.Comment("How often the surface damage is inflicted onto the player (in ticks). The smaller the number, the faster.")
	public static int timesPerDamage = 20;
	@Config.Comment("Amount of surface damage dealt. 1 heart = 2 points.")
	public static float hitDamage = 1.5F;
	/**
	 * Compared with a strict greater-than, so with 63 a player at y 64 is hit and a player at y 63
	 * is not.
	 */
	@Config.Comment("Deals surface damage to players above this height.")
	public static int damageHeight = 63;
	@Config.Comment("If surface damage should be dealt to players that can see the sky, regardless of height.")
	public static boolean seeSkyDamage = true;
	@Config.Comment("If the timer should stop ticking down during the night and damaging players.")
	public static boolean daytimeTickOnly = true;
	/**
	 * An empty array disables both the countdown and the damage in every dimension.
	 */
	@Config.Comment("Dimension IDs in this whitelist are the dimensions the surface damage system will be active in.")
	public static int[] dimWhitelist = {0};
	/**
	 * Added to half the scaled screen width, so 0 places the text at the horizontal middle.
	 */
	@Config.Comment("Controls the x offset position of the GUI overlay.")
	public static int guiWidth = 0;
	@Config.Comment("Controls the y offset position of the GUI overlay.")
	public static int guiHeight = 10;
	@Config.Comment("Enable if you want surface damage to ignore players wearing certain kinds of armor.")
	public static boolean surfaceArmorProtection = false;
	/**
	 * Read only once, by ArmorVD.init during postInit, which is why changing it needs a restart.
	 */
	@Config.Comment("The helmet item as a registry name. Leave 'air' if you want any worn gear to work.")
	@Config.RequiresMcRestart
	public static String veinHelmet = "air";
	@Config.Comment("The chestplate item as a registry name. Leave 'air' if you want any worn gear to work.")
	@Config.RequiresMcRestart
	public static String veinChestplate = "air";
	@Config.Comment("The leggings item as a registry name. Leave 'air' if you want any worn gear to work.")
	@Config.RequiresMcRestart
	public static String veinLeggings = "air";
	@Config.Comment("The boots item as a registry name. Leave 'air' if you want any worn gear to work.")
	@Config.RequiresMcRestart
	public static String veinBoots = "air";
}
