// Stand-in for GregTech's ICapsuleCellContainer: an item that holds a number of cells.
package gregtechmod.api.interfaces;

import net.minecraft.item.ItemStack;

public interface ICapsuleCellContainer {
	int CapsuleCellContainerCount(ItemStack aStack);
}
