// Stand-in for Forge 9.11's FluidTankInfo: what a tank holds.
package net.minecraftforge.fluids;

public final class FluidTankInfo {
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(FluidTank tank) {
		this.fluid = tank.getFluid();
		this.capacity = tank.getCapacity();
	}
}
