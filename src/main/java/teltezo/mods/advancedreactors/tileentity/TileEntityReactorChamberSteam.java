/*
 * Steam chamber that makes its reactor rerun updateReactorCore on its first func_70316_g call and
 * in func_70313_j, while field_72995_K is false. It serves the steam reactor in two ways:
 * getAdjacentTanks lists the outside fluid handlers next to it for the reactor to fill, and
 * canFill accepts only the side facing its own reactor. sendEnergy splits steam over adjacent
 * handlers the way the reactor does. The chamber never drains, and its fill takes nothing.
 */
package teltezo.mods.advancedreactors.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.util.Config;

public class TileEntityReactorChamberSteam extends TileEntityReactorChamber implements IFluidHandler {
	private final static float STEAM_PER_EU = 3.2f;
	protected FluidTank steamTank;

	public TileEntityReactorChamberSteam() {
		super();
		steamTank = new FluidTank(1000);
	}

	@Override
	public void func_70316_g() {
		if (!this.initialized && !this.field_70331_k.field_72995_K) {
			TileEntityNuclearReactorSteam reactor = (TileEntityNuclearReactorSteam) this.getReactor();
			if (reactor != null)
				reactor.updateReactorCore();
			// Set even without a reactor, so the update runs at most once per instance.
			initialized = true;
		}
		super.func_70316_g();
	}

	@Override
	public void func_70313_j() {
		if (!field_70331_k.field_72995_K) {
			TileEntityNuclearReactorSteam reactor = (TileEntityNuclearReactorSteam) this.getReactor();
			if (reactor != null)
				reactor.updateReactorCore();
		}
		super.func_70313_j();
	}

	public float sendEnergy(float send) {
		if (send <= 0)
			return 0.0f;
		float steamFactor = AdvancedReactors.energyGeneratorNuclear * STEAM_PER_EU;
		int steamProduced = (int) Math.floor(send * steamFactor);
		// VALID_DIRECTIONS holds six directions, so the two arrays of six cannot overflow.
		int numSideTanks = 0;
		IFluidHandler side[] = new IFluidHandler[6];
		ForgeDirection sideDir[] = new ForgeDirection[6];
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			int targetX = field_70329_l + direction.offsetX;
			int targetY = field_70330_m + direction.offsetY;
			int targetZ = field_70327_n + direction.offsetZ;
			TileEntity target = field_70331_k.func_72796_p(targetX, targetY, targetZ);
			if (target != null) {
				if (target instanceof IFluidHandler
						&& ((IFluidHandler) target).canFill(direction.getOpposite(),
								FluidRegistry.getFluid(Config.steamReactorOutput))) {
					side[numSideTanks] = (IFluidHandler) target;
					// sideDir keeps the direction toward the target; fill is called with its
					// opposite, the side of the target that faces this chamber.
					sideDir[numSideTanks++] = direction;
				}
			}
		}
		if (numSideTanks > 0) {
			// Integer division: 32 steam over 3 tanks sends 10 to each and keeps the 2 left over
			// in steamProduced.
			int steamOut = steamProduced / numSideTanks;
			for (int i = 0; i < numSideTanks; ++i) {
				steamProduced -= side[i].fill(sideDir[i].getOpposite(),
						FluidRegistry.getFluidStack(Config.steamReactorOutput, steamOut), true);
			}
		}
		// Converts the unsent steam back into energy units, rounded down.
		return (int) Math.floor(steamProduced / steamFactor);
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return 0;
	}

	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		return null;
	}

	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		int targetX = field_70329_l + from.offsetX;
		int targetY = field_70330_m + from.offsetY;
		int targetZ = field_70327_n + from.offsetZ;
		TileEntity target = field_70331_k.func_72796_p(targetX, targetY, targetZ);
		// True only when the block on side from is a steam reactor and is the same one getReactor
		// picks, so a second reactor touching this chamber is refused.
		return target instanceof TileEntityNuclearReactorSteam && getReactor() == target;
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { new FluidTankInfo(steamTank) };
	}

	public Map<IFluidHandler, ForgeDirection> getAdjacentTanks() {
		Map<IFluidHandler, ForgeDirection> tanks = new HashMap<IFluidHandler, ForgeDirection>();
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			int targetX = field_70329_l + direction.offsetX;
			int targetY = field_70330_m + direction.offsetY;
			int targetZ = field_70327_n + direction.offsetZ;
			TileEntity target = field_70331_k.func_72796_p(targetX, targetY, targetZ);
			if (target != null) {
				// Reactors and other steam chambers are excluded, so the lists the reactor merges
				// hold only outside tanks, and chambers never refer to each other.
				if (!(target instanceof TileEntityNuclearReactorSteam)
						&& !(target instanceof TileEntityReactorChamberSteam)
						&& target instanceof IFluidHandler
						&& ((IFluidHandler) target).canFill(direction.getOpposite(),
								FluidRegistry.getFluid(Config.steamReactorOutput)))
					tanks.put((IFluidHandler) target, direction.getOpposite());
			}
		}
		return tanks;
	}

}
