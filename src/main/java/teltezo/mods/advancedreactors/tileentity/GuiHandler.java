/*
 * Both sides look up the tile at x, y, z, ignore the ID and build something only for a reactor;
 * for any other tile they return null and nothing opens.
 */
package teltezo.mods.advancedreactors.tileentity;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Answers the reactor's container on the server and its screen on the client, for a reactor at x, y, z.
 */
public class GuiHandler implements IGuiHandler {
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_72796_p(x, y, z);
		if (tile instanceof TileEntityNuclearReactor)
			return new ContainerNuclearReactor(player.field_71071_by, (TileEntityNuclearReactor) tile);
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_72796_p(x, y, z);
		// The screen builds its own ContainerNuclearReactor with the same layout, so its slot
		// indices match the server's.
		if (tile instanceof TileEntityNuclearReactor)
			return new GuiNuclearReactor(player.field_71071_by, (TileEntityNuclearReactor) tile);
		return null;
	}
}
