/*
 * Exposes the reactor to the IC2 energy net as a source that offers output scaled by
 * AdvancedReactors.energyGeneratorNuclear, with its chambers listed as sub-tiles. The first
 * func_70316_g call posts the load event and onUnloaded posts the unload event. updateReactorCore
 * wraps the parent update in an unload and a reload, so the net sees the tile re-added along with
 * whatever getSubTiles then returns.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IMetaDelegate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class TileEntityNuclearReactorElectric extends TileEntityNuclearReactor implements IEnergySource, IMetaDelegate {
	/**
	 * Keeps the load or unload event from being posted twice, and gates updateReactorCore.
	 */
	public boolean addedToEnergyNet = false;

	@Override
	public void onUnloaded() {
		if (addedToEnergyNet) {
			if (!this.field_70331_k.field_72995_K)
				MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			addedToEnergyNet = false;
		}
		super.onUnloaded();
	}

	@Override
	public void func_70316_g() {
		if (!addedToEnergyNet) {
			if (!this.field_70331_k.field_72995_K)
				MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			addedToEnergyNet = true;
			loaded = true;
		}
		super.func_70316_g();
	}

	@Override
	public void updateReactorCore() {
		// When the tile is not registered, the parent update is skipped entirely.
		if (addedToEnergyNet) {
			addedToEnergyNet = false;
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			super.updateReactorCore();
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			addedToEnergyNet = true;
		}
	}

	@Override
	public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
		return true;
	}

	@Override
	public double getOfferedEnergy() {
		return output * AdvancedReactors.energyGeneratorNuclear;
	}

	@Override
	public void drawEnergy(double amount) {
	}

	@Override
	public List<TileEntity> getSubTiles() {
		// A fresh list is built on each call, so callers never hold the chambers collection
		// itself; this tile goes last.
		List<TileEntity> tiles = new ArrayList<TileEntity>(chambers);
		tiles.add(this);
		return tiles;
	}
}
