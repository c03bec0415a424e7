/*
 * Heat absorber that differs only in refusing to store heat once full.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import net.minecraft.item.ItemStack;

/**
 * Heat absorber that stays in the grid when full and refuses heat until RechargeRecipe empties it.
 */
public class ItemReactorCondensator extends ItemHeatAbsorber {
	public ItemReactorCondensator(int id, int capacity) {
		super(id, capacity);
	}

	@Override
	public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		// With capacity 1000, 999 stored still accepts heat and 1000 refuses.
		return getDamageOfStack(yourStack) < getMaxDamageEx();
	}
}
