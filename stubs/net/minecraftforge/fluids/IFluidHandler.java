// Stand-in for Forge 9.11's IFluidHandler: the members the mod and its hosts call.
package net.minecraftforge.fluids;

import net.minecraftforge.common.ForgeDirection;

public interface IFluidHandler {
	int fill(ForgeDirection from, FluidStack resource, boolean doFill);

	boolean canFill(ForgeDirection from, Fluid fluid);
}
