/*
 * Adds an IC2-like shapeless recipe, a nuclear reactor from one iron plate, and then loads the mod
 * with an edited config text. That text moves the reactor block to id 1800, keeps classic reactors
 * and turns on three recipe options. The tests read the block table, crafting grids and IC2's
 * compressor recipes to see each value take effect. find is shared with GregTechTest and
 * RecipesTest for looking up compressor inputs.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.Items;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.Recipes;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.ModItems;

/** A config file edited by the player: its values win on the next load, and the recipes follow them. */
public class EditedConfigTest {
	@BeforeClass
	public static void load() throws Exception {
		GameRegistry.addShapelessRecipe(Items.getItem("nuclearReactor"), Items.getItem("plateiron"));
		// Keys left out of this text, such as the chamber id, keep their defaults.
		Host.load("block {\n I:reactor=1800\n}\ncompat {\n B:disableClassicReactors=false\n}\nconfig {\n"
				+ " B:reactorChambersUseLeadPlates=true\n B:cheapLeadPlateRecipe=true\n B:infernalPlatesUseCopperPlates=true\n}\n");
	}

	@Test
	public void editedValuesAreUsed() {
		assertSame(ModItems.blockReactor, Block.field_71973_m[1800]);
		// 1932 is the same chamber id LoadingTest sees with defaults, so moving the reactor id
		// does not shift the chamber.
		assertEquals(1932, Config.reactorChamberId);
		// With disableClassicReactors=false, the recipe added in load still crafts.
		assertTrue(Items.getItem("nuclearReactor").func_77969_a(Host.craft(Items.getItem("plateiron"))));
	}

	@Test
	public void chambersUseLeadPlatesAndLeadIsCompressedCheaply() {
		ItemStack lead = Items.getItem("denseplatelead");
		ItemStack machine = new ItemStack(ModItems.blockHighTempMachine);
		assertTrue(new ItemStack(ModItems.blockReactorChamber, 1, 0).func_77969_a(Host.craft(null, lead, null, lead, machine, lead, null, lead, null)));
		IRecipeInput input = find(Items.getItem("ingotLead"));
		// Four lead ingots compress into one dense lead plate.
		assertEquals(4, input.getAmount());
		assertSame(lead, Recipes.compressor.getRecipes().get(input).items.get(0));
	}

	@Test
	public void infernalPlatesUseDenseCopperAndNoIngot() {
		ItemStack brick = new ItemStack(Item.field_94584_bZ);
		ItemStack result = Host.craft(null, brick, null, brick, Items.getItem("denseplatecopper"), brick, null, brick, null);
		assertSame(ModItems.infernalPlate, result.func_77973_b());
		// With infernalPlatesUseCopperPlates on, no compressor recipe takes an infernal ingot.
		assertNull(find(new ItemStack(ModItems.ingotInfernal)));
	}

	/**
	 * Returns the first compressor input, in the map's iteration order, whose matches accepts
	 * stack, or null when none does. Callers then use it as the key into getRecipes.
	 */
	static IRecipeInput find(ItemStack stack) {
		for (Map.Entry<IRecipeInput, ?> recipe : Recipes.compressor.getRecipes().entrySet())
			if (recipe.getKey().matches(stack))
				return recipe.getKey();
		return null;
	}
}
