// Stand-in for IC2's RecipeInputItemStack: an amount of one stack.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeInputItemStack implements IRecipeInput {
	public final ItemStack input;
	public final int amount;

	public RecipeInputItemStack(ItemStack input, int amount) {
		this.input = input;
		this.amount = amount;
	}

	/**
	 * Exact damage only; IC2's version also accepts wildcard damage.
	 */
	public boolean matches(ItemStack subject) {
		return this.input.func_77969_a(subject);
	}

	public int getAmount() {
		return this.amount;
	}
}
