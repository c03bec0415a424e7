// Stand-in for IC2's RecipeInputOreDict: an amount of any stack registered under an ore name.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInputOreDict implements IRecipeInput {
	public final String input;
	public final int amount;

	public RecipeInputOreDict(String input, int amount) {
		this.input = input;
		this.amount = amount;
	}

	public boolean matches(ItemStack subject) {
		for (ItemStack ore : OreDictionary.getOres(this.input)) {
			if (ore.func_77969_a(subject)) {
				return true;
			}
		}
		return false;
	}

	public int getAmount() {
		return this.amount;
	}
}
