// Stand-in for Forge 9.11's FluidTank: holds up to its capacity of one fluid.
package net.minecraftforge.fluids;

public class FluidTank {
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public FluidStack getFluid() {
		return this.fluid;
	}

	public int getFluidAmount() {
		return this.fluid == null ? 0 : this.fluid.amount;
	}

	public int getCapacity() {
		return this.capacity;
	}

	public int fill(FluidStack resource, boolean doFill) {
		// Only the fluid objects are compared; Forge's tank also requires equal NBT tags and fires
		// a filling event.
		if (resource == null || (this.fluid != null && this.fluid.getFluid() != resource.getFluid())) {
			return 0;
		}
		int filled = Math.min(this.capacity - getFluidAmount(), resource.amount);
		if (doFill && filled > 0) {
			if (this.fluid == null) {
				this.fluid = new FluidStack(resource.getFluid(), 0);
			}
			this.fluid.amount += filled;
		}
		return filled;
	}
}
