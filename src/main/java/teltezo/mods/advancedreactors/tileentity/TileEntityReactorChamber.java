/*
 * Base for blocks placed next to a nuclear reactor. Each chamber finds the first
 * TileEntityNuclearReactor among its six neighbours and forwards every inventory and
 * ISidedInventory call to it, so the reactor's slots can be reached through any chamber.
 * processChamber applies an effect to a given reactor, chosen by the func_70322_n value. The
 * wrench methods let the block be removed while keeping that value. getReactor does its search on
 * each call, and no reference is stored.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorChamber;
import ic2.api.tile.IWrenchable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.blocks.ReactorChamberType;
import teltezo.mods.advancedreactors.util.ModItems;

public abstract class TileEntityReactorChamber extends TileEntityGenerator implements IReactorChamber, ISidedInventory,
		IWrenchable {
	/**
	 * Heat removed per processChamber call by the ender type; the angelic type removes
	 * ANGELICCHAMBER_VENT.
	 */
	public static final int ENDERCHAMBER_VENT = 32;
	public static final int ANGELICCHAMBER_VENT = 4;
	/**
	 * Fractions of getReactorEnergyOutput that are added as extra output when the lycanthropic or
	 * angelic condition holds.
	 */
	public static final float LYCANTHROPICCHAMBER_BONUS = 0.10f;
	public static final float ANGELICCHAMBER_BONUS = 0.05f;
	/**
	 * Subclasses set this once their first-update work is done, so that work runs only once.
	 */
	protected boolean initialized = false;

	public short getReactorBonusHeat() {
		// Looks up the bonus in ReactorChamberType using the func_70322_n value.
		return ReactorChamberType.getHeatBonusForMeta(this.func_70322_n());
	}

	public void processChamber(IReactor reactor) {
		int rHeat = reactor.getHeat();
		int meta = this.func_70322_n();
		// Any value other than 4, 5 or 6 leaves the reactor untouched.
		switch (meta) {
		// ender chamber
		case 4:
			// Example: heat 20 becomes -12 and is clamped to 0, so heat never goes negative.
			rHeat -= ENDERCHAMBER_VENT;
			if (rHeat < 0)
				rHeat = 0;
			reactor.setHeat(rHeat);
			break;

		// lycanthropic chamber
		case 5:
			if (this.field_70331_k.func_72853_d() < 0.01f) {
				// Adds 10 percent of the reactor's energy output, for instance 5 on an output of
				// 50, only when func_72853_d of field_70331_k is below 0.01.
				reactor.addOutput(LYCANTHROPICCHAMBER_BONUS * reactor.getReactorEnergyOutput());
			}
			break;

		// angelic chamber
		case 6:
			rHeat -= ANGELICCHAMBER_VENT;
			if (rHeat < 0)
				rHeat = 0;
			reactor.setHeat(rHeat);
			// The bonus needs func_72937_j to be true at the position one above this chamber and
			// func_72971_b(0.0f) to be above 0.8; the vent applies regardless.
			if (this.field_70331_k.func_72937_j(this.field_70329_l, this.field_70330_m + 1, this.field_70327_n)
					&& this.field_70331_k.func_72971_b(0.0f) > 0.8f)
				reactor.addOutput(ANGELICCHAMBER_BONUS * reactor.getReactorEnergyOutput());
			break;

		}
	}

	public final boolean canUpdate() {
		return true;
	}

	public boolean enableUpdateEntity() {
		return false;
	}

	public float influenceExplosion() {
		// A bonus of 0.25 gives 0.75; a zero bonus leaves the factor at 1.
		return 1.0f - ReactorChamberType.getBlastResistBonusForMeta(this.func_70322_n());
	}


	@Override
	public int func_70302_i_() {
		// getReactor only returns TileEntityNuclearReactor instances, so this cast holds; with no
		// reactor next to it, the chamber reports zero slots.
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70302_i_();
		return 0;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70301_a(index);
		return null;
	}

	@Override
	public ItemStack func_70298_a(int index, int amount) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70298_a(index, amount);
		return null;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70304_b(index);
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack itemStack) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			reactor.func_70299_a(index, itemStack);

	}

	@Override
	public String func_70303_b() {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70303_b();
		return null;
	}

	@Override
	public boolean func_94042_c() {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_94042_c();
		return false;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack itemstack) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_94041_b(index, itemstack);
		return false;
	}

	@Override
	public int func_70297_j_() {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70297_j_();
		return 0;
	}

	@Override
	public void func_70296_d() {

	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_70300_a(player);
		return false;
	}

	@Override
	public void func_70295_k_() {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			reactor.func_70295_k_();
	}

	@Override
	public void func_70305_f() {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			reactor.func_70305_f();
	}

	@Override
	public int[] func_94128_d(int side) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_94128_d(side);
		// Returns an empty array rather than null when no reactor is adjacent.
		return new int[] {};
	}

	@Override
	public boolean func_102007_a(int index, ItemStack itemstack, int side) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_102007_a(index, itemstack, side);
		return false;
	}

	@Override
	public boolean func_102008_b(int index, ItemStack itemstack, int side) {
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) this.getReactor();
		if (reactor != null)
			return reactor.func_102008_b(index, itemstack, side);
		return false;
	}

	@Override
	public IReactor getReactor() {
		// Neighbours are checked in VALID_DIRECTIONS order and the first reactor wins, so a
		// chamber touching two reactors serves only one.
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			int reactorX = this.field_70329_l + direction.offsetX;
			int reactorY = this.field_70330_m + direction.offsetY;
			int reactorZ = this.field_70327_n + direction.offsetZ;
			TileEntity target = field_70331_k.func_72796_p(reactorX, reactorY, reactorZ);
			if (target instanceof TileEntityNuclearReactor)
				return (IReactor) target;
		}
		return null;
	}

	@Override
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
		return false;
	}

	@Override
	public short getFacing() {
		return 0;
	}

	@Override
	public void setFacing(short facing) {

	}

	@Override
	public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
		return true;
	}

	@Override
	public float getWrenchDropRate() {
		return 0.8f;
	}

	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
		// Carries the func_70322_n value as item damage, so the dropped block keeps its chamber
		// type.
		return new ItemStack(ModItems.blockReactorChamber, 1, this.func_70322_n());
	}
}
