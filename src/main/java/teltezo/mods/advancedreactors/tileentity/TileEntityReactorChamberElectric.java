/*
 * Electric chamber that makes its adjacent reactor rerun updateReactorCore on its first
 * func_70316_g call and again in func_70313_j, both only while field_72995_K of field_70331_k is
 * false.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.tile.IEnergyEmitter;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class TileEntityReactorChamberElectric extends TileEntityReactorChamber implements IEnergyEmitter {

	public TileEntityReactorChamberElectric() {
		super();
	}
	
	@Override
	public void func_70316_g() {
		if(!this.initialized && !this.field_70331_k.field_72995_K) {
			TileEntityNuclearReactorElectric reactor = (TileEntityNuclearReactorElectric)this.getReactor();
			if(reactor != null)
				reactor.updateReactorCore();
			// Set even when no reactor is found, so this step runs once per instance.
			initialized = true;
		}
		super.func_70316_g();
	}
	
	@Override
	public void func_70313_j() {
		if(!field_70331_k.field_72995_K) {
			TileEntityNuclearReactorElectric reactor = (TileEntityNuclearReactorElectric)this.getReactor();
			if(reactor != null)
				reactor.updateReactorCore();
		}
		super.func_70313_j();
	}
	
	@Override
	public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
		return true;
	}



}
