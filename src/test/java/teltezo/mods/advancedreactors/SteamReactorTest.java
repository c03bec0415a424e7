/*
 * Places a reactor at 0,64,0 with a basic chamber east of it at 1,64,0, and one Tank on the far
 * side of each: west of the reactor and east of the chamber. Nine powered Fuels fill the grid, and
 * after 21 ticks each tank has to hold an equal share of water.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.IFluidHandler;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ModItems;

/** Runs with the environment variable debug=true, so steam reactors put out water. */
public class SteamReactorTest {
	@BeforeClass
	public static void load() throws Exception {
		Host.load(null);
	}

	public static class Tank extends TileEntity implements IFluidHandler {
		/**
		 * Capacity 1000 is far above the 14 expected, so neither tank limits the split.
		 */
		FluidTank tank = new FluidTank(1000);

		public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
			return tank.fill(resource, doFill);
		}

		public boolean canFill(ForgeDirection from, Fluid fluid) {
			// Accepts any fluid from any side; fill decides the amount.
			return true;
		}
	}

	@Test
	public void steamReachesATankNextToTheReactorAndOneNextToASteamChamberSplitEvenly() {
		World world = new World(false);
		Host.place(world, ModItems.blockReactor, 0, 0, 64, 0);
		Host.place(world, ModItems.blockReactorChamber, 0, 1, 64, 0);
		Tank byReactor = new Tank(), byChamber = new Tank();
		world.func_72837_a(-1, 64, 0, byReactor);
		world.func_72837_a(2, 64, 0, byChamber);
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0);
		for (int slot = 0; slot < 9; slot++)
			reactor.func_70299_a(slot, new ItemStack(new Host.Fuel(24000 + slot, 1)));
		world.powered.add(World.position(0, 64, 0));
		Host.tick(world, 21);
		// 9 output units make floor(9 x 3.2) = 28 water, 14 for each tank.
		for (Tank tank : new Tank[] { byReactor, byChamber }) {
			assertSame(FluidRegistry.WATER, tank.tank.getFluid().getFluid());
			assertEquals(14, tank.tank.getFluidAmount());
		}
	}
}
