// Stand-in for Minecraft 1.6.4's ItemStack: id, size, damage and NBT tag, saved and loaded through NBT.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	public int field_77993_c;
	public NBTTagCompound field_77990_d;
	private int field_77991_e;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block.field_71990_ca, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item) {
		this(item.field_77779_bT, 1, 0);
	}

	public ItemStack(Item item, int size) {
		this(item.field_77779_bT, size, 0);
	}

	public ItemStack(int id, int size, int damage) {
		this.field_77993_c = id;
		this.field_77994_a = size;
		this.field_77991_e = damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_74764_b("tag")) {
			stack.field_77990_d = tag.func_74775_l("tag");
		}
		// Returns the stack even when its id has no item, while vanilla returns null then.
		return stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) this.field_77993_c);
		tag.func_74774_a("Count", (byte) this.field_77994_a);
		tag.func_74777_a("Damage", (short) this.field_77991_e);
		if (this.field_77990_d != null) {
			tag.func_74782_a("tag", this.field_77990_d);
		}
		return tag;
	}

	public Item func_77973_b() {
		return Item.field_77698_e[this.field_77993_c];
	}

	public int func_77960_j() {
		return this.field_77991_e;
	}

	public void func_77964_b(int damage) {
		this.field_77991_e = damage;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(this.field_77993_c, this.field_77994_a, this.field_77991_e);
		if (this.field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		return copy;
	}

	public boolean func_77969_a(ItemStack other) {
		return this.field_77993_c == other.field_77993_c && this.field_77991_e == other.field_77991_e;
	}

	public boolean func_77942_o() {
		return this.field_77990_d != null;
	}

	public NBTTagCompound func_77978_p() {
		return this.field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.field_77990_d = tag;
	}
}
