// Stand-in for Minecraft 1.6.4's InventoryBasic: a plain array of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final String field_70483_a;
	private final boolean field_94051_e;
	private final ItemStack[] field_70482_c;

	public InventoryBasic(String title, boolean localized, int size) {
		this.field_70483_a = title;
		this.field_94051_e = localized;
		this.field_70482_c = new ItemStack[size];
	}

	public int func_70302_i_() {
		return this.field_70482_c.length;
	}

	public ItemStack func_70301_a(int index) {
		return this.field_70482_c[index];
	}

	public ItemStack func_70298_a(int index, int amount) {
		ItemStack stack = this.field_70482_c[index];
		if (stack == null) {
			return null;
		}
		if (stack.field_77994_a <= amount) {
			this.field_70482_c[index] = null;
			return stack;
		}
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = amount;
		stack.field_77994_a -= amount;
		return taken;
	}

	public ItemStack func_70304_b(int index) {
		// Returns null and keeps the stack here, while vanilla empties the slot and returns its
		// stack.
		return null;
	}

	public void func_70299_a(int index, ItemStack stack) {
		// No clamp to the limit of 64 here, while vanilla trims larger stacks.
		this.field_70482_c[index] = stack;
	}

	public String func_70303_b() {
		return this.field_70483_a;
	}

	public boolean func_94042_c() {
		return this.field_94051_e;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}
}
