// Stand-in for IC2's ICraftingRecipeManager.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public interface ICraftingRecipeManager {
	void addRecipe(ItemStack output, Object... input);
}
