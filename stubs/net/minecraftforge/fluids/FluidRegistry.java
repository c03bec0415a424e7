// Stand-in for Forge 9.11's FluidRegistry: fluids by name, water and lava registered from the start.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public abstract class FluidRegistry {
	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
	public static final Fluid WATER = new Fluid("water");
	public static final Fluid LAVA = new Fluid("lava");

	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/**
	 * Keeps the name only; Forge also gives the fluid an ID and posts a register event.
	 */
	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName())) {
			return false;
		}
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static boolean isFluidRegistered(String fluidName) {
		return fluids.containsKey(fluidName);
	}

	public static Fluid getFluid(String fluidName) {
		return fluids.get(fluidName);
	}

	public static FluidStack getFluidStack(String fluidName, int amount) {
		Fluid fluid = getFluid(fluidName);
		return fluid == null ? null : new FluidStack(fluid, amount);
	}
}
