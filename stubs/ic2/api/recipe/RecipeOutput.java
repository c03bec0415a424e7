// Stand-in for IC2's RecipeOutput: a machine recipe's stacks.
package ic2.api.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class RecipeOutput {
	public final List<ItemStack> items;
	public final NBTTagCompound metadata;

	public RecipeOutput(NBTTagCompound metadata, ItemStack... items) {
		this.metadata = metadata;
		this.items = Arrays.asList(items);
	}
}
