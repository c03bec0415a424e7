// Stand-in for Forge 9.11's ShapedOreRecipe: rows of keys, each an item, block, stack or ore name, matched
// anywhere in the grid and mirrored.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final Object[] input;
	private final int width;
	private final int height;

	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		this.output = result.func_77946_l();
		List<String> rows = new ArrayList<String>();
		int index = 0;
		// Unlike Forge, a leading mirrored flag or a String[] of rows is not accepted, and
		// malformed input gets no descriptive RuntimeException; it fails wherever a cast or index
		// breaks.
		while (recipe[index] instanceof String) {
			rows.add((String) recipe[index++]);
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; index < recipe.length; index += 2) {
			keys.put((Character) recipe[index], ingredient(recipe[index + 1]));
		}
		this.height = rows.size();
		this.width = rows.get(0).length();
		this.input = new Object[this.width * this.height];
		for (int i = 0; i < this.input.length; i++) {
			this.input[i] = keys.get(rows.get(i / this.width).charAt(i % this.width));
		}
	}

	/** An item stands for its stack, a block for any of its stacks and a name for the stacks registered under it. */
	static Object ingredient(Object in) {
		if (in instanceof Item) {
			return new ItemStack((Item) in);
		} else if (in instanceof Block) {
			return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
		} else if (in instanceof String) {
			return OreDictionary.getOres((String) in);
		}
		return in;
	}

	static boolean matches(Object target, ItemStack stack) {
		if (target instanceof List) {
			for (Object ore : (List<?>) target) {
				if (matches(ore, stack)) {
					return true;
				}
			}
			return false;
		}
		ItemStack wanted = (ItemStack) target;
		return stack != null && wanted.field_77993_c == stack.field_77993_c
				&& (wanted.func_77960_j() == OreDictionary.WILDCARD_VALUE || wanted.func_77960_j() == stack.func_77960_j());
	}

	public boolean func_77569_a(InventoryCrafting grid, World world) {
		for (int left = 0; left <= 3 - this.width; left++) {
			for (int top = 0; top <= 3 - this.height; top++) {
				if (matchesAt(grid, left, top, false) || matchesAt(grid, left, top, true)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matchesAt(InventoryCrafting grid, int left, int top, boolean mirror) {
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				int column = x - left, row = y - top;
				Object target = null;
				if (column >= 0 && row >= 0 && column < this.width && row < this.height) {
					target = this.input[(mirror ? this.width - 1 - column : column) + row * this.width];
				}
				ItemStack stack = grid.func_70463_b(x, y);
				if (target == null ? stack != null : !matches(target, stack)) {
					return false;
				}
			}
		}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting grid) {
		return this.output.func_77946_l();
	}

	public int func_77570_a() {
		return this.input.length;
	}

	public ItemStack func_77571_b() {
		return this.output;
	}
}
