/*
 * Registers IC2-like shapeless recipes for the chamber, reactor and RTG, then loads the mod with
 * defaults. The tests check that loading removed those recipes and that the RTG now needs the
 * mod's basic chamber. They also check that the mod's own grids and default recipe branches craft,
 * and that condensators recharge through shapeless recipes. Grids passed to Host.craft run row by
 * row, top to bottom.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.util.ModItems;

public class RecipesTest {
	/**
	 * Created when the class loads, before load runs, so the same stacks serve as recipe inputs
	 * and as crafting inputs.
	 */
	static ItemStack iron = Items.getItem("plateiron");
	static ItemStack casing = Items.getItem("casingiron");

	@BeforeClass
	public static void load() throws Exception {
		// IC2 adds its own reactor, chamber and RTG recipes before this mod's post-init.
		GameRegistry.addShapelessRecipe(Items.getItem("reactorChamber"), iron);
		GameRegistry.addShapelessRecipe(Items.getItem("nuclearReactor"), iron, iron);
		GameRegistry.addShapelessRecipe(Items.getItem("RTGenerator"), casing);
		Host.load(null);
	}

	static ItemStack chamber(int type) {
		return new ItemStack(ModItems.blockReactorChamber, 1, type);
	}

	@Test
	public void classicReactorRecipesAreGoneAndTheRtgTakesTheBasicChamber() {
		// disableClassicReactors defaults to true, so none of the three recipes from load still
		// crafts.
		assertNull(Host.craft(iron));
		assertNull(Host.craft(iron, iron));
		assertNull(Host.craft(casing));
		ItemStack c = chamber(0), g = Items.getItem("generator");
		// Casings surround a basic chamber in the center, with a generator at bottom middle.
		assertTrue(Items.getItem("RTGenerator").func_77969_a(Host.craft(casing, casing, casing, casing, c, casing, casing, g, casing)));
	}

	@Test
	public void chambersAndReactorsCraftFromAGrid() {
		ItemStack d = Items.getItem("denseplatecopper"), m = new ItemStack(ModItems.blockHighTempMachine);
		assertTrue(chamber(0).func_77969_a(Host.craft(null, d, null, d, m, d, null, d, null)));
		ItemStack l = Items.getItem("denseplatelapi"), h = Items.getItem("reactorPlatingHeat"), b = Items.getItem("reactorPlatingExplosive");
		ItemStack tier1 = new ItemStack(ModItems.blockReactor, 1, 0), c = chamber(0);
		// Tier 2 (damage 1) comes from a tier-1 reactor in the center, denseplatelapi on top, heat
		// plating left, explosive plating right and a basic chamber below.
		assertTrue(new ItemStack(ModItems.blockReactor, 1, 1).func_77969_a(Host.craft(null, l, null, h, tier1, b, null, c, null)));
	}

	@Test
	public void defaultBranchesUseCopperPlatesAndInfernalIngots() {
		ItemStack p = Items.getItem("platecopper"), r = new ItemStack(ModItems.obsidianNeutronReflector);
		// Copper plates sit in the corners and center with reflectors on the edges; GregTechTest
		// puts a beryllium cell in the center instead.
		assertSame(ModItems.thickObsidianNeutronReflector, Host.craft(p, r, p, r, p, r, p, r, p).func_77973_b());
		assertSame(ModItems.infernalPlate, Recipes.compressor.getRecipes().get(EditedConfigTest.find(new ItemStack(ModItems.ingotInfernal))).items.get(0).func_77973_b());
		// With default options there is no lead-ingot compressor recipe.
		assertNull(EditedConfigTest.find(Items.getItem("ingotLead")));
	}

	@Test
	public void rechargingLowersTheCondensatorsDamageDownToZero() {
		ItemHeatAbsorber condensator = (ItemHeatAbsorber) ModItems.quartzCondensator;
		ItemStack used = new ItemStack(condensator);
		condensator.setDamageForStack(used, 40000);
		ItemStack redstone = new ItemStack(Item.field_77767_aC), quartz = new ItemStack(Item.field_94583_ca);
		// Two redstone lower 40000 to 32000, while three quartz would go past zero, so the damage
		// ends at 0.
		assertEquals(32000, condensator.getDamageOfStack(Host.craft(used, redstone, redstone)));
		assertEquals(0, condensator.getDamageOfStack(Host.craft(quartz, used, quartz, quartz)));
		// Crafting returns a new stack; the input keeps its 40000.
		assertEquals(40000, condensator.getDamageOfStack(used));
		// Adding an unrelated third item breaks the match.
		assertNull(Host.craft(used, redstone, new ItemStack(Item.field_77732_bp)));
	}
}
