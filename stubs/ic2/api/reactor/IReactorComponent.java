// Stand-in for IC2's IReactorComponent (1.6.4 API): an item that works in a reactor's grid.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;

public interface IReactorComponent {
	void processChamber(IReactor reactor, ItemStack yourStack, int x, int y, boolean heatrun);

	boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY, boolean heatrun);

	boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y);

	int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y);

	int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y);

	/** Returns the heat that could not be taken (negative: that could not be removed). */
	int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat);

	float influenceExplosion(IReactor reactor, ItemStack yourStack);
}
