// Stand-in for Minecraft 1.6.4's ItemBlockWithMetadata: the item damage is the placed block's metadata.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;

public class ItemBlockWithMetadata extends ItemBlock {
	private Block field_96601_a;

	public ItemBlockWithMetadata(int id, Block block) {
		super(id);
		this.field_96601_a = block;
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	public Icon func_77617_a(int damage) {
		return this.field_96601_a.func_71858_a(2, damage);
	}

	public int func_77647_b(int damage) {
		return damage;
	}
}
