/*
 * An inventory slot for reactor grids that accepts IC2 reactor components and the IC2 TritiumCell.
 * It rejects items whose cell count exceeds the limit for the slot's tier.
 */
package teltezo.mods.advancedreactors.util;

import gregtechmod.api.interfaces.ICapsuleCellContainer;

import ic2.api.reactor.IReactorComponent;

import java.lang.reflect.Field;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotReactor extends Slot {
	private int tier;
	/**
	 * Cell limit per tier: tier 0 allows 1, tier 1 allows 3 and tier 2 allows 6. A tier outside 0
	 * to 2 goes past the end of this array.
	 */
	private static int[] slotCellMap = { 1, 3, 6 };

	public SlotReactor(IInventory inventory, int tier, int index, int x, int y) {
		super(inventory, index, x, y);
		this.tier = tier;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return SlotReactor.testForValidItem(stack, this.tier);
	}

	public static boolean testForValidItem(ItemStack stack, int tier) {
		int id = stack.field_77993_c;
		Item component = stack.func_77973_b();
		
		try {
			// Reads a public numberOfCells field by reflection, if the item class has one. Any
			// exception, including a missing field, is swallowed, and the later checks decide.
			Field numberOfCells = component.getClass().getField("numberOfCells");
			
			if ((numberOfCells != null) && (((Integer) numberOfCells.get(component)).intValue() > slotCellMap[tier])) {
				return false;
			}
		} catch (Exception ex) {
			// do nothing
		}
		
		// GregTech capsule containers are limited by their reported count in the same way.
		if (((component instanceof ICapsuleCellContainer)) && (((ICapsuleCellContainer) component).CapsuleCellContainerCount(null) > slotCellMap[tier])) {
			return false;
		}
		
		return (component instanceof IReactorComponent) || (id == ic2.api.item.Items.getItem("TritiumCell").field_77993_c);  
	}
}
