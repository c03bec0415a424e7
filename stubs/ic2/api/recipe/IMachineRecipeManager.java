// Stand-in for IC2's IMachineRecipeManager.
package ic2.api.recipe;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IMachineRecipeManager {
	void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs);

	Map<IRecipeInput, RecipeOutput> getRecipes();
}
