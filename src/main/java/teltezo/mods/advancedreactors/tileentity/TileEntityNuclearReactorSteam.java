/*
 * Turns the reactor's output into steam on every func_70316_g call and pushes it into fluid
 * handlers on its six sides, plus those that neighbouring steam chambers report around themselves.
 * The reactor takes no fluid in and gives none out, yet getTankInfo reports its 1000-unit
 * steamTank. The fluid is the one named by Config.steamReactorOutput.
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

public class TileEntityNuclearReactorSteam extends TileEntityNuclearReactor implements IFluidHandler {
	private final static float STEAM_PER_EU = 3.2f;
	
	protected FluidTank steamTank;

	public TileEntityNuclearReactorSteam() {
		super();
		steamTank = new FluidTank(1000);
	}

	public float sendEnergy(float send) {
		if (send <= 0)
			return 0.0f;
		float steamFactor = AdvancedReactors.energyGeneratorNuclear * STEAM_PER_EU;
		// Example: with energyGeneratorNuclear at 1 the factor is 3.2, so a send of 10 gives 32
		// steam; three tanks get 10 each and the remaining 2 is not sent.
		int steamProduced = (int) Math.floor(send * steamFactor);
		Map<IFluidHandler, ForgeDirection> tanks = this.getAdjacentTanks();
		int numSideTanks = tanks.size();
		if (numSideTanks > 0) {
			int steamOut = steamProduced / numSideTanks;
			for (IFluidHandler side : tanks.keySet()) {
				// fill returns the amount taken, so steamProduced ends as what was left unsent; in
				// the example, 2 left gives floor(2 / 3.2) = 0.
				steamProduced -= side.fill(tanks.get(side),
						FluidRegistry.getFluidStack(Config.steamReactorOutput, steamOut), true);
			}
		}
		return (int) Math.floor(steamProduced / steamFactor);
	}

	private Map<IFluidHandler, ForgeDirection> getAdjacentTanks() {
		// Keyed by handler, so a tank found both directly and through a chamber is filled once and
		// keeps the side stored last.
		Map<IFluidHandler, ForgeDirection> tanks = new HashMap<IFluidHandler, ForgeDirection>();
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			int targetX = field_70329_l + direction.offsetX;
			int targetY = field_70330_m + direction.offsetY;
			int targetZ = field_70327_n + direction.offsetZ;
			TileEntity target = field_70331_k.func_72796_p(targetX, targetY, targetZ);
			// Chambers are checked before canFill, so a chamber is never added as a tank itself.
			if (target != null) {
				// steam chambers pass on the tanks around them
				if (target instanceof TileEntityReactorChamberSteam)
					tanks.putAll(((TileEntityReactorChamberSteam) target).getAdjacentTanks());
				else if (target instanceof IFluidHandler
						&& ((IFluidHandler) target).canFill(direction.getOpposite(),
								FluidRegistry.getFluid(Config.steamReactorOutput)))
					tanks.put((IFluidHandler) target, direction.getOpposite());
			}
		}
		return tanks;
	}

	@Override
	public void func_70316_g() {
		// The return value is dropped, so steam that no tank accepts is lost.
		this.sendEnergy(this.output);
		super.func_70316_g();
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
		return false;
	}
	
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}
	
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { new FluidTankInfo(steamTank) };
	}
}
