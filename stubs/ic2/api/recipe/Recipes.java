// Stand-in for IC2's Recipes: the compressor keeps its recipes; advanced recipes are shaped ore recipes.
package ic2.api.recipe;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class Recipes {
	public static IMachineRecipeManager compressor = new IMachineRecipeManager() {
		private final Map<IRecipeInput, RecipeOutput> recipes = new LinkedHashMap<IRecipeInput, RecipeOutput>();

		public void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs) {
			this.recipes.put(input, new RecipeOutput(metadata, outputs));
		}

		public Map<IRecipeInput, RecipeOutput> getRecipes() {
			return this.recipes;
		}
	};

	public static ICraftingRecipeManager advRecipes = new ICraftingRecipeManager() {
		public void addRecipe(ItemStack output, Object... input) {
			// Makes a plain ShapedOreRecipe here, while IC2 makes its own AdvRecipe.
			GameRegistry.addRecipe(new ShapedOreRecipe(output, input));
		}
	};
}
