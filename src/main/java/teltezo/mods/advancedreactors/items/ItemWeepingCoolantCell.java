/*
 * Capacity-30000 heat absorber that cools itself only in the heat pass and never touches the hull.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import net.minecraft.item.ItemStack;

/**
 * Coolant cell that sheds a twentieth of its stored heat each heat pass.
 */
public class ItemWeepingCoolantCell extends ItemHeatAbsorber {
	private static final int CAPACITY = 30000;
	private static final int SHED_DIVISOR = 20;

	public ItemWeepingCoolantCell(int id) {
		super(id, CAPACITY);
		this.func_77655_b("weepingCoolantCell");
	}

	@Override
	public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y, boolean heatrun) {
		// Example: 20000 stored sheds 1000; below 20 the share rounds down to 0, so up to 19 heat
		// stays.
		if (heatrun)
			alterHeat(reactor, yourStack, x, y, -(getDamageOfStack(yourStack) / SHED_DIVISOR));
	}
}
