/*
 * Base of the mod's items: puts them on the mod's tab and derives the icon from the unlocalized
 * name. Subclasses that call setMaxDamageEx keep their true wear or heat as the NBT integer
 * "damage", up to maxDamageEx, while the vanilla item damage is that value rescaled to 0 to 10000
 * for the bar; for example 15000 of 30000 gives item damage 5000.
 */
package teltezo.mods.advancedreactors.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import teltezo.mods.advancedreactors.AdvancedReactors;

/**
 * The mod's item: on the mod's creative tab, with the icon named after its unlocalized name. Items whose
 * wear or stored heat passes what item damage can save keep it in the stack's NBT instead, and the damage bar
 * follows it.
 */
public class ItemAR extends Item {
	private static final int DAMAGE_BAR = 10000;
	private int maxDamageEx = 0;

	public ItemAR(int id) {
		super(id);
		this.func_77637_a(AdvancedReactors.tabAR);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister register) {
		// An unlocalized name "item.weepingCoolantCell" gives the icon
		// advancedreactors:weepingCoolantCell.
		this.field_77791_bV = register.func_94245_a("advancedreactors:" + this.func_77658_a().substring("item.".length()));
	}

	protected void setMaxDamageEx(int maxDamageEx) {
		this.maxDamageEx = maxDamageEx;
		this.func_77656_e(DAMAGE_BAR);
	}

	public int getMaxDamageEx() {
		return maxDamageEx;
	}

	public int getDamageOfStack(ItemStack stack) {
		// A stack without a tag reads as 0.
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("damage") : 0;
	}

	public void setDamageForStack(ItemStack stack, int damage) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("damage", damage);
		// The long keeps damage times 10000 from overflowing an int; maxDamageEx must be non-zero
		// here, so setMaxDamageEx must already have run.
		stack.func_77964_b((int) ((long) damage * DAMAGE_BAR / maxDamageEx));
	}
}
