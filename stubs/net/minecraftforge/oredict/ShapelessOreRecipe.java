// Stand-in for Forge 9.11's ShapelessOreRecipe: every ingredient once, anywhere in the grid, nothing else.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
	private final ItemStack output;
	private final List<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		this.output = result.func_77946_l();
		// Forge throws for an ingredient that is not an item, block, stack or string; this stub
		// accepts anything, and a bad one fails only when matched.
		for (Object in : recipe) {
			this.input.add(ShapedOreRecipe.ingredient(in));
		}
	}

	public boolean func_77569_a(InventoryCrafting grid, World world) {
		List<Object> required = new ArrayList<Object>(this.input);
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack stack = grid.func_70301_a(i);
			if (stack != null && !take(required, stack)) {
				return false;
			}
		}
		return required.isEmpty();
	}

	private static boolean take(List<Object> required, ItemStack stack) {
		for (Iterator<Object> it = required.iterator(); it.hasNext();) {
			if (ShapedOreRecipe.matches(it.next(), stack)) {
				it.remove();
				return true;
			}
		}
		return false;
	}

	public ItemStack func_77572_b(InventoryCrafting grid) {
		return this.output.func_77946_l();
	}

	public int func_77570_a() {
		return this.input.size();
	}

	public ItemStack func_77571_b() {
		return this.output;
	}
}
