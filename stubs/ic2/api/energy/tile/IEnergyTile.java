// Stand-in for IC2's IEnergyTile: a plain declaration.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
