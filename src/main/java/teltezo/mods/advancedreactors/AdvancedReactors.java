/*
 * Hooks the mod into Forge's three loading events, in the order Forge calls them: pre-init reads
 * Config from the suggested file, init creates the blocks and items through ModItems and registers
 * the four tile entity classes, the GUI handler and the English strings, and post-init adds
 * recipes and decides which reactor kind is built. Because enableSteamReactor is set only in
 * post-init, any reactor or chamber tile created earlier is the electric kind. The static logger
 * and creative tab exist before any event runs, so blocks made in init can use tabAR.
 */
package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.logging.Logger;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fluids.FluidRegistry;

import teltezo.mods.advancedreactors.tileentity.GuiHandler;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;
import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.ModItems;

/**
 * The mod class that Forge starts. Settings are read in pre-init, blocks and items are made in init and
 * recipes are added in post-init, when IC2's items exist.
 */
@Mod(modid = Config.MODID, version = Config.VERSION)
@NetworkMod(clientSideRequired = true)
public class AdvancedReactors {
	/**
	 * Forge fills this in; BlockReactor passes it to openGui so the GUI id is resolved against
	 * this mod's handler.
	 */
	@Mod.Instance(Config.MODID)
	public static AdvancedReactors instance;

	public static final Logger logger = Logger.getLogger(Config.MODID);

	public static final CreativeTabs tabAR = new CreativeTabs("advancedReactors");

	/** Steam reactors replace the electric ones when the configured output fluid exists. */
	public static boolean enableSteamReactor = false;

	/** Output units to EU. */
	public static float energyGeneratorNuclear = 1.0F;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Config.load(event.getSuggestedConfigurationFile());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		ModItems.init();
		// These string ids are written with each tile entity in saved worlds, so renaming one
		// stops existing tiles of that class from loading.
		GameRegistry.registerTileEntity(TileEntityNuclearReactorElectric.class, "AdvancedReactors.NuclearReactorElectric");
		GameRegistry.registerTileEntity(TileEntityNuclearReactorSteam.class, "AdvancedReactors.NuclearReactorSteam");
		GameRegistry.registerTileEntity(TileEntityReactorChamberElectric.class, "AdvancedReactors.ReactorChamberElectric");
		GameRegistry.registerTileEntity(TileEntityReactorChamberSteam.class, "AdvancedReactors.ReactorChamberSteam");
		NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
		LanguageRegistry.instance().loadLocalization("/assets/advancedreactors/lang/en_US.lang", "en_US", false);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		ModItems.initRecipes();
		// Checked after every mod's init, so a fluid registered by another mod by then still
		// switches on steam reactors.
		enableSteamReactor = FluidRegistry.isFluidRegistered(Config.steamReactorOutput);
	}
}
