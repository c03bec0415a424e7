// Stand-in for Minecraft 1.6.4's ItemBlock: the item of a block (same id), placed where a player uses it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemBlock extends Item {
	private final int field_77885_a;

	public ItemBlock(int id) {
		super(id);
		this.field_77885_a = id + 256;
	}

	/** Places the block on the given side of x, y, z where that spot is free and the block allows it. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		ForgeDirection direction = ForgeDirection.VALID_DIRECTIONS[side];
		x += direction.offsetX;
		y += direction.offsetY;
		z += direction.offsetZ;
		Block block = Block.field_71973_m[this.field_77885_a];
		// Needs air at the spot here, while vanilla also places into replaceable blocks and checks
		// that the player may edit there.
		if (stack.field_77994_a == 0 || world.func_72798_a(x, y, z) != 0 || !block.func_71930_b(world, x, y, z)) {
			return false;
		}
		world.func_72832_d(x, y, z, this.field_77885_a, func_77647_b(stack.func_77960_j()), 3);
		--stack.field_77994_a;
		return true;
	}
}
