// Stand-in for Minecraft 1.6.4's InventoryCrafting: a crafting grid of width x height slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
	private final int field_70464_b;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		// eventHandler is ignored here, while vanilla tells it of each grid change.
		super("container.crafting", false, width * height);
		this.field_70464_b = width;
	}

	public ItemStack func_70463_b(int column, int row) {
		return column >= 0 && column < this.field_70464_b ? func_70301_a(column + row * this.field_70464_b) : null;
	}
}
