/*
 * Holds the mod's settings and block and item ids as static fields with built-in defaults, and
 * load overwrites them from a Forge configuration file. Saving the file afterwards writes back any
 * missing entries with their defaults. ModItems reads these ids and flags when it creates blocks
 * and items and builds recipes. load must therefore run before ModItems.init and initRecipes, or
 * the defaults are used instead.
 */
package teltezo.mods.advancedreactors.util;

import java.io.File;

import net.minecraftforge.common.Configuration;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class Config {
	public static final String MODID = "AdvancedReactors";
	public static final String VERSION = "1.0.5-exp";
	
	/**
	 * Sets which dense plate the reactor chamber recipes use. Without GregTech, it also adds a
	 * compressor recipe that turns lead ingots into that plate.
	 */
	public static boolean reactorChambersUseLeadPlates = false;
	/**
	 * Chooses between the two infernal plate recipes in initRecipes: a direct shaped recipe, or an
	 * infernal ingot recipe followed by compressing the ingot.
	 */
	public static boolean infernalPlatesUseCopperPlates = false;
	
	/**
	 * When true, initRecipes removes IC2's own reactor and reactor chamber crafting recipes and
	 * rebuilds the RTGenerator recipe around this mod's basic chamber.
	 */
	public static boolean disableClassicReactors = true;
	
	/**
	 * Only matters when lead plates are enabled and no GregTech addon is loaded: 4 lead ingots per
	 * plate instead of 8.
	 */
	public static boolean cheapLeadPlateRecipe = false;
	
	public static boolean enableSounds = true;
	
	/**
	 * Block ids default to the consecutive range 1930 to 1933, and item ids to 11930 to 11940. A
	 * value found in the config file replaces the default.
	 */
	public static int highTempMachineBlockId = 1930;
	public static int reactorId = 1931;
	public static int reactorChamberId = 1932;
	public static int reactorRegulatorId = 1933;
	
	public static int lapisPlateId = 11930;
	public static int infernalReactorVentId = 11931;
	public static int quartzCondensatorId = 11932;
	public static int infernalPlateId = 11933;
	public static int obsidianPlateId = 11934;
	public static int dustObsidianId = 11935;
	public static int obsidianNeutronReflectorId = 11936;
	public static int thickObsidianNeutronReflectorId = 11937;
	public static int weepingCoolantCellId = 11938;
	public static int plateDenseLeadId = 11939;
	public static int ingotInfernalId = 11940;
	
	/**
	 * Stays "steam" unless load sees the debug environment variable, which switches it to "water".
	 */
	public static String steamReactorOutput = "steam";
	
	public static void load(File configFile) {
		
		Configuration config = new Configuration(configFile);
		
		if (config != null) {
			// The file has to be read before the get calls, so that they return stored values
			// rather than only the defaults passed in.
			config.load();
			
			// get takes category, key, default and comment. The default is written only when the
			// key is missing. The getBoolean argument is the fallback for a stored value that
			// can't be parsed.
			Config.reactorChambersUseLeadPlates = config.get("config", "reactorChambersUseLeadPlates", false, "should reactor chambers be crafted with lead plates (if available), default is copper").getBoolean(Config.reactorChambersUseLeadPlates);
			Config.infernalPlatesUseCopperPlates = config.get("config", "infernalPlatesUseCopperPlates", false, "if set to true, infernal plates will be crafted (the old style) with a dense copper plate, if false the recipe will resemble advanced alloy (newer) instead").getBoolean(Config.infernalPlatesUseCopperPlates);
			
			Config.cheapLeadPlateRecipe = config.get("config", "cheapLeadPlateRecipe", false, "if lead plates should be cheap (4 lead) instead of normal (8)").getBoolean(false);

			Config.enableSounds = config.get("config", "enableSounds", true, "enable advanced reactor running sounds").getBoolean(true);
			
			// Uses the separate "compat" category, so in the file this key sits apart from the
			// "config" options.
			Config.disableClassicReactors = config.get("compat", "disableClassicReactors", true, "set this to false to re-enable classic IC2 reactors and chambers, by default they should be disabled as they will cause balance issues when used with advanced reactors").getBoolean(true);
			
			// The current field value serves as the default, so an id that is absent from the file
			// keeps the value declared above.
			Config.highTempMachineBlockId = config.getBlock("highTempMachineBlock", Config.highTempMachineBlockId, "id for the high temperature machine block").getInt(Config.highTempMachineBlockId);
			Config.reactorId = config.getBlock("reactor", Config.reactorId, "Shared id for the Reactor cores").getInt(Config.reactorId);
			Config.reactorChamberId = config.getBlock("reactorChamber", Config.reactorChamberId, "Shared id for the Reactor chambers").getInt(Config.reactorChamberId);
			Config.reactorRegulatorId = config.getBlock("reactorRegulator", Config.reactorRegulatorId, "id for the reactor regulator").getInt(Config.reactorRegulatorId);
			
			Config.lapisPlateId = config.getItem("lapisPlate", Config.lapisPlateId, "id for the lapis plate (this will be skipped if gregtech is enabled)").getInt(Config.lapisPlateId);
			Config.infernalReactorVentId = config.getItem("infernalReactorVent", Config.infernalReactorVentId, "id for the infernal reactor vent").getInt(Config.infernalReactorVentId);
			Config.quartzCondensatorId = config.getItem("quartzCondensator", Config.quartzCondensatorId, "id for the quartz condensator").getInt(Config.quartzCondensatorId);
			// From here on the keys carry an "Id" suffix. Renaming a key would make existing files
			// fall back to the default id.
			Config.infernalPlateId = config.getItem("infernalPlateId", Config.infernalPlateId, "id for the infernal plate").getInt(Config.infernalPlateId);
			Config.obsidianPlateId = config.getItem("obsidianPlateId", Config.obsidianPlateId, "id for the obsidian plate").getInt(Config.obsidianPlateId);
			Config.dustObsidianId = config.getItem("dustObsidianId", Config.dustObsidianId, "id for the obsidian dust").getInt(Config.dustObsidianId);
			Config.obsidianNeutronReflectorId = config.getItem("obsidianNeutronReflectorId", Config.obsidianNeutronReflectorId, "id for the obsidian neutron reflector").getInt(Config.obsidianNeutronReflectorId);
			Config.thickObsidianNeutronReflectorId = config.getItem("thickObsidianNeutronReflectorId", Config.thickObsidianNeutronReflectorId, "id for the thick obsidian neutron reflector").getInt(Config.thickObsidianNeutronReflectorId);
			Config.weepingCoolantCellId = config.getItem("weepingCoolantCellId", Config.weepingCoolantCellId, "id for the weeping coolant cell").getInt(Config.weepingCoolantCellId);
			// The key "leadPlateId" differs from the field name. Changing it would orphan the
			// value already saved in users' files.
			Config.plateDenseLeadId = config.getItem("leadPlateId", Config.plateDenseLeadId, "id for the dense lead plate").getInt(Config.plateDenseLeadId);
			Config.ingotInfernalId = config.getItem("ingotInfernalId", Config.ingotInfernalId, "id for the infernal ingot").getInt(Config.ingotInfernalId);
			
			// Saving here persists any keys that were missing, with their defaults and comments.
			config.save();
		}
		
		// Only the exact, case-sensitive string "true" in the environment variable "debug"
		// switches the output. This check runs after the file is read.
		String debugEnv = System.getenv("debug");
        if (debugEnv != null && debugEnv.equals("true")) {
        	AdvancedReactors.logger.info("Detected debug development environment - replacing steam reactors output with water");
        	Config.steamReactorOutput = "water";
        }
	}
}
