// Stand-in for Minecraft 1.6.4's CraftingManager: the recipe list and the lookup that crafts a grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager field_77598_a = new CraftingManager();
	private List field_77597_b = new ArrayList();

	public static final CraftingManager func_77594_a() {
		return field_77598_a;
	}

	public List func_77592_b() {
		return this.field_77597_b;
	}

	/**
	 * Minecraft first tries repairing two damaged items of one kind; this stub only searches
	 * recipes.
	 */
	public ItemStack func_82787_a(InventoryCrafting grid, World world) {
		for (Object recipe : this.field_77597_b) {
			if (((IRecipe) recipe).func_77569_a(grid, world)) {
				return ((IRecipe) recipe).func_77572_b(grid);
			}
		}
		return null;
	}
}
