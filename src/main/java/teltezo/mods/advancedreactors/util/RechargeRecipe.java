/*
 * A crafting recipe that recharges a heat absorber: one absorber plus any number of matching
 * recharge stacks lowers its damage by amount per stack. The result is clamped to the item's
 * damage range. The constructor adds the recipe to the global crafting list.
 */
package teltezo.mods.advancedreactors.util;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;

public class RechargeRecipe implements IRecipe {
	
	private ItemHeatAbsorber	item;
	private ItemStack			recharge;
	private int					amount;

	
	public RechargeRecipe(ItemHeatAbsorber item, ItemStack recharge, int amount) {
		this.item       = item;
		this.recharge   = recharge;
		this.amount     = amount;
		
		CraftingManager.func_77594_a().func_77592_b().add(this);
	}
	
	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world) {
		// Matching and building the result share one check: the grid matches whenever a result can
		// be built.
		return (func_77572_b(grid) != null);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid) {
		ItemStack gridItem = null;
		int chargeCount = 0;
		
		for (int i = 0; i < grid.func_70302_i_(); ++i) {
			ItemStack stack = grid.func_70301_a(i);
			
			if (stack != null) {
				// Only the first absorber stack is taken. A second one falls through to the
				// recharge test and rejects the grid unless it has the recharge item's id.
				if (gridItem == null && stack.func_77973_b() == this.item) {
					gridItem = stack;
					continue;
				}
				
				// A recharge damage of -1 accepts any damage value, but the item id must always
				// match.
				if (stack.field_77993_c != this.recharge.field_77993_c || (stack.func_77960_j() != this.recharge.func_77960_j() && this.recharge.func_77960_j() != -1)) {
					return null;
				}
				
				++chargeCount;
			}
		}
		
		if (gridItem != null && chargeCount > 0) {
			// The result is a copy, so the absorber in the grid stays unchanged.
			ItemStack stack = gridItem.func_77946_l();
			
			// Example: damage 10000, amount 4000 and two recharge stacks give 10000 - 8000 = 2000.
			// Three stacks give -2000, which is clamped to 0.
			int damage = this.item.getDamageOfStack(stack) - this.amount * chargeCount;
			
			if (damage > this.item.getMaxDamageEx()) {
				damage = this.item.getMaxDamageEx();
			} else if (damage < 0) {
				damage = 0;
			}
			
			this.item.setDamageForStack(stack, damage);

			return stack;
		}
		
		return null;
	}
	

	@Override
	public int func_77570_a() {
		return 2;
	}
	

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(this.item);
	}

}
