/*
 * Capacity-1000 heat absorber whose heat pass moves reactor hull heat into the item and then cools
 * the item.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import net.minecraft.item.ItemStack;

/**
 * Vent that, each heat pass, draws up to HULL_DRAW of the reactor's hull heat into itself and then vents
 * SELF_VENT of its own. It only draws what it can still hold.
 */
public class ItemInfernalReactorVent extends ItemHeatAbsorber {
	private static final int CAPACITY = 1000;
	private static final int HULL_DRAW = 50;
	private static final int SELF_VENT = 30;

	public ItemInfernalReactorVent(int id) {
		super(id, CAPACITY);
	}

	@Override
	public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y, boolean heatrun) {
		if (heatrun) {
			int drawn = Math.min(reactor.getHeat(), HULL_DRAW);
			// Example: hull 80, stored 980: 50 is drawn, alterHeat keeps 20 and returns 30, so the
			// hull gets 30 - 50 = -20 and ends at 60; venting then leaves 970.
			reactor.addHeat(alterHeat(reactor, yourStack, x, y, drawn) - drawn);
			alterHeat(reactor, yourStack, x, y, -SELF_VENT);
		}
	}
}
