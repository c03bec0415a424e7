// Stand-in for Minecraft 1.6.4's InventoryPlayer: the player's 36 main slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic {
	public InventoryPlayer(EntityPlayer player) {
		// Vanilla's inventory also holds four armour slots, 40 in all.
		super("container.inventory", false, 36);
	}
}
