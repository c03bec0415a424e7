// Stand-in for IC2's EnergyTileEvent: the energy tile an event is about.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

import net.minecraftforge.event.Event;

/**
 * Extends a plain Event here, while IC2's extends WorldEvent, taking the tile's world.
 */
public class EnergyTileEvent extends Event {
	public final IEnergyTile energyTile;

	public EnergyTileEvent(IEnergyTile energyTile) {
		this.energyTile = energyTile;
	}
}
