// Stand-in for IC2's IEnergyEmitter.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public interface IEnergyEmitter extends IEnergyTile {
	boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);
}
