/*
 * Heatless neutron reflector: it never stores heat, hands any heat offered back whole, and keeps
 * its wear in ItemAR's NBT damage against its durability. Only the output pass, where heatrun is
 * false, wears it, by one per pulse it receives.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import net.minecraft.item.ItemStack;

/**
 * Neutron reflector: accepts every pulse, so the pulsing fuel counts it, and wears by one per pulse in the
 * output pass. It leaves the grid when worn out.
 */
public class ItemReactorReflector extends ItemAR implements IReactorComponent {
	public ItemReactorReflector(int id, int durability) {
		super(id);
		setMaxDamageEx(durability);
	}

	@Override
	public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y, boolean heatrun) {
	}

	@Override
	public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY, boolean heatrun) {
		if (!heatrun) {
			int wear = getDamageOfStack(yourStack) + 1;
			// With durability 3, the first two pulses store wear 1 and 2 and the third clears its
			// cell, so it serves exactly durability pulses.
			if (wear >= getMaxDamageEx())
				reactor.setItemAt(youX, youY, null);
			else
				setDamageForStack(yourStack, wear);
		}
		// True even on the pulse that removes it, so that pulse still counts.
		return true;
	}

	@Override
	public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return false;
	}

	@Override
	public int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return 0;
	}

	@Override
	public int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return 0;
	}

	@Override
	public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat) {
		// Returning the heat whole tells the caller none of it was absorbed.
		return heat;
	}

	@Override
	public float influenceExplosion(IReactor reactor, ItemStack yourStack) {
		return 0.0F;
	}
}
