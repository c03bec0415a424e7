/*
 * Heat store for the IC2 reactor grid: the stored heat is ItemAR's NBT damage and the limit is the
 * constructor's capacity. On its own it does nothing in either pass, refuses fuel pulses and
 * leaves explosions unchanged; heat arrives only when the reactor or a neighbouring component
 * calls alterHeat. Subclasses add processChamber work that moves heat through the same alterHeat,
 * so its clamping applies to them too.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import net.minecraft.item.ItemStack;

/**
 * Reactor component that stores heat, up to its capacity, as the stack's damage.
 */
public class ItemHeatAbsorber extends ItemAR implements IReactorComponent {
	public ItemHeatAbsorber(int id, int capacity) {
		super(id);
		setMaxDamageEx(capacity);
	}

	@Override
	public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y, boolean heatrun) {
	}

	@Override
	public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY, boolean heatrun) {
		// Returning false means a pulsing fuel cell does not count this item as a reflector.
		return false;
	}

	@Override
	public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return true;
	}

	@Override
	public int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return getMaxDamageEx();
	}

	@Override
	public int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return getDamageOfStack(yourStack);
	}

	/**
	 * Keeps the stored heat within 0 and the capacity. Example: with capacity 1000 and 900 stored, adding 300
	 * stores 1000 and returns 100; removing 1200 stores 0 and returns -300.
	 */
	@Override
	public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat) {
		int stored = getDamageOfStack(yourStack) + heat;
		// A non-zero rest goes back to the caller: positive is heat that did not fit, negative is
		// removal that found nothing to take.
		int rest = 0;
		if (stored > getMaxDamageEx()) {
			rest = stored - getMaxDamageEx();
			stored = getMaxDamageEx();
		} else if (stored < 0) {
			rest = stored;
			stored = 0;
		}
		// Always written, so even an unchanged fresh stack gets its NBT tag here.
		setDamageForStack(yourStack, stored);
		return rest;
	}

	@Override
	public float influenceExplosion(IReactor reactor, ItemStack yourStack) {
		return 0.0F;
	}
}
