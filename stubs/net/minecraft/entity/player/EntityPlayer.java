// Stand-in for Minecraft 1.6.4's player: inventory, open container and Forge's openGui (server side).
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;

	public EntityPlayer(World world, String name) {
		super(world);
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		Object container = NetworkRegistry.instance().getGuiHandler(mod).getServerGuiElement(modGuiId, this, world, x, y, z);
		if (container != null) {
			// Only sets the container here, while FML also sends the client an open-GUI packet.
			this.field_71070_bA = (Container) container;
		}
	}
}
