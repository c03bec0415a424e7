/*
 * Creates the mod's blocks and items from the ids in Config and registers them; a second call then
 * builds every crafting and compressor recipe that uses them. init must run before initRecipes,
 * because the recipes read the static fields that init fills, and those fields are null until
 * then. initRecipes picks recipe variants from Config flags and from whether a GregTech addon is
 * loaded. Through removeRecipe, it can also strip IC2's own reactor recipes. The RechargeRecipe
 * objects made here add themselves to the crafting list when constructed.
 */
package teltezo.mods.advancedreactors.util;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeInputOreDict;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.blocks.BlockHighTempMachine;
import teltezo.mods.advancedreactors.blocks.BlockReactor;
import teltezo.mods.advancedreactors.blocks.BlockReactorChamber;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactor;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactorChamber;
import teltezo.mods.advancedreactors.blocks.ReactorChamberType;
import teltezo.mods.advancedreactors.blocks.ReactorType;
import teltezo.mods.advancedreactors.items.ItemAR;
import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.items.ItemInfernalReactorVent;
import teltezo.mods.advancedreactors.items.ItemReactorCondensator;
import teltezo.mods.advancedreactors.items.ItemReactorReflector;
import teltezo.mods.advancedreactors.items.ItemWeepingCoolantCell;

public class ModItems {
	
	/**
	 * Each of these fields is null until init assigns it.
	 */
	public static Block blockHighTempMachine = null;
	public static Block blockReactor = null;
	public static Block blockReactorChamber = null;
	public static Block blockReactorRegulator = null;
	
	public static Item lapisPlate = null;
	public static Item infernalReactorVent = null;
	public static Item quartzCondensator = null;
	public static Item infernalPlate = null;
	public static Item dustObsidian = null;
	public static Item obsidianPlate = null;
	public static Item obsidianNeutronReflector = null;
	public static Item thickObsidianNeutronReflector = null;
	public static Item weepingCoolantCell = null;
	public static Item plateDenseLead = null;
	public static Item ingotInfernal = null;
	
	public static void init() {
		/* blocks */
		ModItems.blockHighTempMachine = new BlockHighTempMachine(Config.highTempMachineBlockId).func_71864_b("highTempMachine");
		GameRegistry.registerBlock(ModItems.blockHighTempMachine, "highTempMachine");
		
		// This one block id holds every reactor variant. initRecipes addresses each variant by a
		// stack damage equal to its ReactorType ordinal.
		ModItems.blockReactor = new BlockReactor(Config.reactorId);
		GameRegistry.registerBlock(ModItems.blockReactor, ItemBlockReactor.class, "nuclearReactor");
		
		// Chambers work like reactors: one block, with the variant chosen by a stack damage equal
		// to its ReactorChamberType ordinal.
		ModItems.blockReactorChamber = new BlockReactorChamber(Config.reactorChamberId);
		GameRegistry.registerBlock(ModItems.blockReactorChamber, ItemBlockReactorChamber.class, "reactorChamber");
		
		/* items */
		ModItems.lapisPlate = new ItemAR(Config.lapisPlateId).func_77655_b("plateDenseLapis");
		ModItems.infernalReactorVent = new ItemInfernalReactorVent(Config.infernalReactorVentId).func_77655_b("infernalReactorVent");
		ModItems.quartzCondensator = new ItemReactorCondensator(Config.quartzCondensatorId, 50000).func_77655_b("quartzCondensator").func_77625_d(1);
		ModItems.infernalPlate = new ItemAR(Config.infernalPlateId).func_77655_b("plateInfernal");
		ModItems.dustObsidian = new ItemAR(Config.dustObsidianId).func_77655_b("dustObsidian");
		// Registering under "dustObsidian" lets the obsidian reflector's ore recipe accept this
		// dust by that name, along with any other item registered under it.
		OreDictionary.registerOre("dustObsidian", new ItemStack(ModItems.dustObsidian));
		ModItems.obsidianPlate = new ItemAR(Config.obsidianPlateId).func_77655_b("plateDenseObsidian");
		ModItems.obsidianNeutronReflector = new ItemReactorReflector(Config.obsidianNeutronReflectorId, 50000).func_77655_b("obsidianNeutronReflector");
		ModItems.thickObsidianNeutronReflector = new ItemReactorReflector(Config.thickObsidianNeutronReflectorId, 200000).func_77655_b("thickObsidianNeutronReflector");
		ModItems.weepingCoolantCell = new ItemWeepingCoolantCell(Config.weepingCoolantCellId);
		ModItems.plateDenseLead = new ItemAR(Config.plateDenseLeadId).func_77655_b("plateDenseLead");
		// The ore names "plateDenseLead" and "ingotInfernal" let other ore-dictionary recipes find
		// these items.
		OreDictionary.registerOre("plateDenseLead", ModItems.plateDenseLead);
		ModItems.ingotInfernal = new ItemAR(Config.ingotInfernalId).func_77655_b("ingotInfernal");
		OreDictionary.registerOre("ingotInfernal", ModItems.ingotInfernal);
	}
	
	public static void initRecipes() {
		// Both spellings of the addon's mod id are checked. Either one switches the reflector and
		// lead plate recipes to their GregTech variants.
		final boolean hasGregtech = Loader.isModLoaded("GregTech_Addon") || Loader.isModLoaded("gregtech_addon");
		
		// The arrays are indexed by ordinal, and every stack's damage equals that ordinal. The
		// recipes below use chamber[0] to chamber[4] and reactor[0] to reactor[2], so they need at
		// least five chamber types and three reactor types.
		final int numReactors   = ReactorType.values().length;
		final int numChambers   = ReactorChamberType.values().length;
		ItemStack reactor[] = new ItemStack[numReactors];
		ItemStack chamber[] = new ItemStack[numChambers];
		for (ReactorType r:ReactorType.values()) reactor[r.ordinal()] = new ItemStack(ModItems.blockReactor, 1, r.ordinal());
		for (ReactorChamberType c:ReactorChamberType.values()) chamber[c.ordinal()] = new ItemStack(ModItems.blockReactorChamber, 1, c.ordinal());
		
		// removeRecipe returns false on a null stack, so an IC2 item that doesn't exist is skipped
		// instead of failing.
		if (Config.disableClassicReactors) {
			ModItems.removeRecipe(ic2.api.item.Items.getItem("reactorChamber"));
			ModItems.removeRecipe(ic2.api.item.Items.getItem("nuclearReactor"));
			
			// The RTGenerator recipe is removed and re-added with chamber[0] in the centre. It
			// still needs a chamber, but now this mod's instead of IC2's.
			ItemStack rtGenerator = ic2.api.item.Items.getItem("RTGenerator");
			if (rtGenerator != null) {
				ModItems.removeRecipe(rtGenerator);
	        	ic2.api.recipe.Recipes.advRecipes.addRecipe(rtGenerator, 
	            		 "III",
	            		 "ICI",
	            		 "IGI",
	            		 Character.valueOf('I'), ic2.api.item.Items.getItem("casingiron"),
	            		 Character.valueOf('C'), chamber[0],
	            		 Character.valueOf('G'), ic2.api.item.Items.getItem("generator"));	
			}
      	}
				
		
		// Defaults to IC2's dense copper plate and switches to dense lead when the Config flag
		// asks for it. All chamber recipes below use this one stack.
		ItemStack reactorChamberPlate = ic2.api.item.Items.getItem("denseplatecopper");
		if (Config.reactorChambersUseLeadPlates) {
			AdvancedReactors.logger.info("Switching reactor chambers to use Lead plates instead of Copper plates");
			reactorChamberPlate = ic2.api.item.Items.getItem("denseplatelead");
		}
		
		
		GameRegistry.addRecipe(new ItemStack(ModItems.blockHighTempMachine, 1),
				new Object[] {
					"qqq",
					"qmq",
					"qqq",
					Character.valueOf('m'), ic2.api.item.Items.getItem("machine"),
					Character.valueOf('q'), Item.field_94583_ca
		});
		
		/* reactor chambers */
		GameRegistry.addRecipe(chamber[0], new Object[] {
			" d ",
			"dmd",
			" d ",
			Character.valueOf('d'), reactorChamberPlate,
			Character.valueOf('m'), ModItems.blockHighTempMachine	        
		});
		
		// chamber[1] and chamber[2] each have two recipes. One upgrades a basic chamber with four
		// platings; the other crafts directly from machine block, plates and platings.
		GameRegistry.addRecipe(chamber[1], new Object[] {
			" h ",
			"hch",
			" h ",
			Character.valueOf('h'), ic2.api.item.Items.getItem("reactorPlatingHeat"),
            Character.valueOf('c'), chamber[0]
	    });
		
		GameRegistry.addRecipe(chamber[1], new Object[] {
			"hdh",
			"dmd",
			"hdh",
			 Character.valueOf('h'), ic2.api.item.Items.getItem("reactorPlatingHeat"), 
			 Character.valueOf('d'), reactorChamberPlate,
			 Character.valueOf('m'), ModItems.blockHighTempMachine
	    });

		GameRegistry.addRecipe(chamber[2], new Object[] {
			" h ",
			"hch",
			" h ",
			Character.valueOf('h'), ic2.api.item.Items.getItem("reactorPlatingExplosive"),
			Character.valueOf('c'), chamber[0]
			
		});
		
		GameRegistry.addRecipe(chamber[2], new Object[] {
			"hdh",
			"dmd",
			"hdh",
			Character.valueOf('h'), ic2.api.item.Items.getItem("reactorPlatingExplosive"),
			Character.valueOf('d'), reactorChamberPlate,
			Character.valueOf('m'), ModItems.blockHighTempMachine
		});
		
		// The infernal chamber is an upgrade of chamber[1] with infernal plates, not of the basic
		// chamber.
		GameRegistry.addRecipe(chamber[3], new Object[] {
			"pbp",
			"bcb",
			"pbp",
			Character.valueOf('c'), chamber[1],
			Character.valueOf('p'), ModItems.infernalPlate,
			Character.valueOf('b'), Block.field_72033_bA		
		});
		
		// chamber[4] is built around a basic chamber, with diamond heat switches on both sides.
		GameRegistry.addRecipe(chamber[4], new Object[] {
			"eae",
			"xhx",
			"ewe",
			Character.valueOf('e'), Item.field_77748_bA,
			Character.valueOf('a'), ic2.api.item.Items.getItem("advancedCircuit"),
			Character.valueOf('x'), ic2.api.item.Items.getItem("reactorHeatSwitchDiamond"),
			Character.valueOf('h'), chamber[0],
			Character.valueOf('w'), Block.field_72082_bJ		
		});		
		
		/* nuclear reactors */
		GameRegistry.addRecipe(reactor[0], new Object[]{
		 " a ",
		 "cgc",
		 " l ",
		 
		 Character.valueOf('a'), ic2.api.item.Items.getItem("advancedCircuit"),
		 Character.valueOf('c'), chamber[0],
		 Character.valueOf('g'), ic2.api.item.Items.getItem("generator"),
		 Character.valueOf('l'), ic2.api.item.Items.getItem("denseplatelapi")
		 
		});
		
		// The reactor[1] recipe is registered twice with the heat and explosive platings swapped.
		// Shaped recipes depend on position, so both arrangements are accepted.
		GameRegistry.addRecipe(reactor[1], new Object[]{
			" l ",
			"brh",
			" c ",
			
			Character.valueOf('b'), ic2.api.item.Items.getItem("reactorPlatingExplosive"),
			Character.valueOf('h'), ic2.api.item.Items.getItem("reactorPlatingHeat"),
			Character.valueOf('c'), chamber[0],
			Character.valueOf('r'), reactor[0],
			Character.valueOf('l'), ic2.api.item.Items.getItem("denseplatelapi")	
		});
		
		// Mirror of the previous recipe, with the heat plating on the left and the explosive
		// plating on the right.
		GameRegistry.addRecipe(reactor[1], new Object[]{
			" l ",
			"hrb",
			" c ",
				
			Character.valueOf('b'), ic2.api.item.Items.getItem("reactorPlatingExplosive"),
			Character.valueOf('h'), ic2.api.item.Items.getItem("reactorPlatingHeat"),
			Character.valueOf('c'), chamber[0],
			Character.valueOf('r'), reactor[0],
			Character.valueOf('l'), ic2.api.item.Items.getItem("denseplatelapi")	
		});
		
		// reactor[2] needs reactor[1] plus one of each upgraded chamber. It is again registered in
		// both left and right orders.
		GameRegistry.addRecipe(reactor[2], new Object[]{
			"lal",
			"crh",
			"lal",
				
			Character.valueOf('a'), ic2.api.item.Items.getItem("advancedCircuit"),
			Character.valueOf('h'), chamber[1],
			Character.valueOf('c'), chamber[2],
			Character.valueOf('r'), reactor[1],
			Character.valueOf('l'), ic2.api.item.Items.getItem("denseplatelapi")
		});
		
		GameRegistry.addRecipe(reactor[2], new Object[]{
			"lal",
			"hrc",
			"lal",
			
			Character.valueOf('a'), ic2.api.item.Items.getItem("advancedCircuit"),
			Character.valueOf('h'), chamber[1],
			Character.valueOf('c'), chamber[2],
			Character.valueOf('r'), reactor[1],
			Character.valueOf('l'), ic2.api.item.Items.getItem("denseplatelapi")
		});
		
		
		// The compressor recipe only exists when lead plates are chosen and no GregTech addon is
		// loaded. Because the flag is true here, reactorChamberPlate is the dense lead plate.
		// Example: with cheapLeadPlateRecipe, 4 ingots of any "ingotLead" ore give one plate.
		if (!hasGregtech && Config.reactorChambersUseLeadPlates) {	
			if (Config.cheapLeadPlateRecipe) {
				ic2.api.recipe.Recipes.compressor.addRecipe(new RecipeInputOreDict("ingotLead", 4), null, reactorChamberPlate);

			} else {
				ic2.api.recipe.Recipes.compressor.addRecipe(new RecipeInputOreDict("ingotLead", 8), null, reactorChamberPlate);
			}
		}
		
		GameRegistry.addRecipe(new ItemStack(ModItems.infernalReactorVent, 1), new Object[] {
				" b ",
				"bvb",
				" b ",
				Character.valueOf('b'), Item.field_94584_bZ,
				Character.valueOf('v'), ic2.api.item.Items.getItem("reactorVent")
		});
		
		
		GameRegistry.addRecipe(new ItemStack(ModItems.quartzCondensator, 1), new Object[] {
			"qqq",
			"qvq",
			"qxq",
			Character.valueOf('q'), Item.field_94583_ca,
			Character.valueOf('v'), ic2.api.item.Items.getItem("reactorCondensator"),
			Character.valueOf('x'), ic2.api.item.Items.getItem("reactorHeatSwitch")
		});
		
		// The constructor adds each RechargeRecipe to the crafting list, so nothing needs to keep
		// the object. Each stack of the recharge item lowers the condensator's damage by 4000 here
		// and by 20000 in the next line. The cast requires the quartz condensator to be an
		// ItemHeatAbsorber.
		new RechargeRecipe((ItemHeatAbsorber)ModItems.quartzCondensator, new ItemStack(Item.field_77767_aC, 1), 4000);
		new RechargeRecipe((ItemHeatAbsorber)ModItems.quartzCondensator, new ItemStack(Item.field_94583_ca, 1), 20000);

		// A ShapedOreRecipe is needed because 'o' is the ore name "dustObsidian", not a fixed
		// stack.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.obsidianNeutronReflector, 1), new Object[] {
			"oco",
	        "cpc",
	        "oco",
	        Character.valueOf('o'), "dustObsidian",
            Character.valueOf('c'), ic2.api.item.Items.getItem("coalDust"),
            Character.valueOf('p'), ic2.api.item.Items.getItem("denseplateobsidian")
		}));
	    
		// With GregTech, the thick reflector is made from four thin reflectors around an item
		// found by the ore name "molecule_1be". Without it, the recipe uses copper plates in the
		// corners and centre.
		if (hasGregtech) {
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.thickObsidianNeutronReflector, 1), new Object[] {
			    " r ",
			    "rpr",
			    " r ",
			    Character.valueOf('r'), ModItems.obsidianNeutronReflector,
			    Character.valueOf('p'), "molecule_1be"
			}));
		} else {
		    GameRegistry.addRecipe(new ItemStack(ModItems.thickObsidianNeutronReflector, 1), new Object[] {
		      "prp",
		      "rpr",
		      "prp",
		      Character.valueOf('r'), ModItems.obsidianNeutronReflector,
		      Character.valueOf('p'), ic2.api.item.Items.getItem("platecopper")
		    });
		}
		
		// Shapeless, so the cell and the two other items may sit anywhere in the grid.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.weepingCoolantCell, 1), new Object[] {
			ic2.api.item.Items.getItem("cell"), Item.field_77732_bp, Item.field_77732_bp
		});
		
		// Copper mode crafts the plate directly. The other mode yields 2 infernal ingots per
		// craft, and each ingot is compressed into 1 plate.
		if (Config.infernalPlatesUseCopperPlates) {
			GameRegistry.addRecipe(new ItemStack(ModItems.infernalPlate, 1),
					new Object[] {
						" b ",
						"bdb",
						" b ",
						
						Character.valueOf('d'), ic2.api.item.Items.getItem("denseplatecopper"),
						Character.valueOf('b'), Item.field_94584_bZ
						
			});
		} else {
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.ingotInfernal, 2), new Object[] {
				"rrr",
				"nnn",
				"bbb",
				
				Character.valueOf('r'), ic2.api.item.Items.getItem("plateiron"),
				Character.valueOf('n'), Item.field_94584_bZ,
				Character.valueOf('b'), ic2.api.item.Items.getItem("platebronze")
			}));
			ic2.api.recipe.Recipes.compressor.addRecipe(new RecipeInputItemStack(new ItemStack(ModItems.ingotInfernal), 1), null, new ItemStack(ModItems.infernalPlate, 1));
		}
		
		// These three shapeless recipes convert this mod's plates one-way into the matching IC2
		// plates. Recipes that ask for the IC2 stacks, such as "denseplatelapi", can then be fed
		// from this mod's items.
		GameRegistry.addShapelessRecipe(ic2.api.item.Items.getItem("denseplatelapi"), new Object[] {
			new ItemStack(lapisPlate)
		});
		
		GameRegistry.addShapelessRecipe(ic2.api.item.Items.getItem("denseplateobsidian"), new Object[] {
			new ItemStack(obsidianPlate)
		});
		
		GameRegistry.addShapelessRecipe(ic2.api.item.Items.getItem("denseplatelead"), new Object[] {
			new ItemStack(plateDenseLead)
		});
		
	}
	
	@SuppressWarnings("unchecked")
	private static boolean removeRecipe(ItemStack product) {
		if (product == null) {
			return false;
		}
		
		boolean success = false;
		
		final List<IRecipe> tList = CraftingManager.func_77594_a().func_77592_b();
		final Iterator iter = tList.iterator();
		
		while (iter.hasNext()) {
			ItemStack stack = ((IRecipe)iter.next()).func_77571_b();
			
			if (stack != null && stack.func_77969_a(product)) {
				iter.remove();
				success = true;
			}
		}
		return success;
	}
}
