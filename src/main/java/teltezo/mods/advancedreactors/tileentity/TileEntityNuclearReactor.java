/*
 * Runs only on the server: the first update collects adjacent chambers, and every 20th update runs
 * one cycle in which the grid's components and then the chambers read and change the shared heat,
 * max heat, output and heat effect modifier through the IReactor methods. The grid is one
 * row-major array sized for the largest tier, of which a reactor uses the first rows x columns
 * entries. Heat, max heat and the grid are saved to NBT, and the same NBT is sent to clients
 * whenever a cycle marks the block. The inventory side exposes the tier's cells to players and
 * automation under SlotReactor's item rule.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.blocks.ReactorType;
import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.ModItems;
import teltezo.mods.advancedreactors.util.SlotReactor;

/**
 * Reactor core. The tier is the block metadata and sets the grid (ReactorType rows x columns), the base max
 * heat and the explosion scale. Every getTickRate() ticks the components in the grid run a heat pass and an
 * output pass, then the attached chambers apply their effects.
 */
public abstract class TileEntityNuclearReactor extends TileEntityGenerator implements IReactor, ISidedInventory {
	/**
	 * Indexed by tier, which is the block metadata; filled once from ReactorType in the static
	 * block below.
	 */
	public static final int[] DEFAULT_ROWS = new int[ReactorType.values().length];
	public static final int[] DEFAULT_COLUMNS = new int[ReactorType.values().length];
	private static final String RUNNING_SOUND = "liquid.lava";

	static {
		for (ReactorType reactor : ReactorType.values()) {
			DEFAULT_ROWS[reactor.ordinal()] = reactor.defaultRows;
			DEFAULT_COLUMNS[reactor.ordinal()] = reactor.defaultColumns;
		}
	}

	/** Output of the current cycle, in output units. */
	public float output = 0.0F;
	/**
	 * Rebuilt from scratch by updateReactorCore, so it stays empty until the first server update.
	 */
	public List<TileEntityReactorChamber> chambers = new ArrayList<TileEntityReactorChamber>();
	/**
	 * Sized from the last ReactorType, so that type must have the largest grid; a 4 x 4 tier uses
	 * indices 0 to 15 only.
	 */
	private final ItemStack[] grid = new ItemStack[DEFAULT_ROWS[DEFAULT_ROWS.length - 1] * DEFAULT_COLUMNS[DEFAULT_COLUMNS.length - 1]];
	/**
	 * Heat and maxHeat are saved and sent to clients; maxHeat is recomputed at the start of every
	 * cycle anyway.
	 */
	private int heat = 0;
	private int maxHeat = 0;
	private float heatEffectModifier = 1.0F;
	/**
	 * Counts server updates; not saved, so a cycle comes 20 updates after each load.
	 */
	private int ticks = 0;
	/**
	 * False after creation or load, so the first server update rescans the chambers.
	 */
	private boolean coreUpdated = false;

	private int getRows() {
		return DEFAULT_ROWS[func_70322_n()];
	}

	private int getColumns() {
		return DEFAULT_COLUMNS[func_70322_n()];
	}

	public float getHeatRatio() {
		// Before the first cycle or load maxHeat is 0, so the ratio is infinite, or NaN with no
		// heat.
		return (float) heat / maxHeat;
	}

	/**
	 * Rescans the six neighbours for chambers whose block still stands and whose reactor is this one.
	 */
	public void updateReactorCore() {
		// Clearing first drops chambers that were broken or now belong to another reactor.
		chambers.clear();
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			int chamberX = field_70329_l + direction.offsetX;
			int chamberY = field_70330_m + direction.offsetY;
			int chamberZ = field_70327_n + direction.offsetZ;
			TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
			// The block id check rejects a chamber tile whose position no longer holds the chamber
			// block, and the reactor check rejects a chamber bound to another reactor.
			if (target instanceof TileEntityReactorChamber
					&& field_70331_k.func_72798_a(chamberX, chamberY, chamberZ) == ModItems.blockReactorChamber.field_71990_ca
					&& ((TileEntityReactorChamber) target).getReactor() == this)
				chambers.add((TileEntityReactorChamber) target);
		}
	}

	@Override
	public void func_70316_g() {
		// Clients never simulate; they take state from the packet in onDataPacket.
		if (field_70331_k.field_72995_K)
			return;
		if (!coreUpdated) {
			coreUpdated = true;
			updateReactorCore();
		}
		// Pre-increment puts the first cycle on the 20th update, then one every 20 after.
		if (++ticks % getTickRate() == 0)
			processReactor();
	}

	/**
	 * One reactor cycle: resets output, max heat and heat effect modifier, runs the heat pass and the output
	 * pass over the grid, then the chambers, and explodes at or above max heat. Marking the block sends
	 * clients the new state.
	 */
	private void processReactor() {
		output = 0.0F;
		// Max heat is rebuilt every cycle from the tier's base plus each chamber's bonus, which
		// may be negative, as a chamber tooltip of -1000 shows.
		maxHeat = ReactorType.getMaxHeatForMeta(func_70322_n());
		for (TileEntityReactorChamber chamber : chambers)
			maxHeat += chamber.getReactorBonusHeat();
		// Reset every cycle, so a component's change lasts one cycle only.
		heatEffectModifier = 1.0F;
		// Pass 0 is the heat pass and pass 1 the output pass; every cell runs its heat step before
		// any cell produces output, and cells run row by row, so later cells see earlier cells'
		// changes.
		for (int pass = 0; pass < 2; pass++) {
			for (int y = 0; y < getRows(); y++) {
				for (int x = 0; x < getColumns(); x++) {
					ItemStack stack = getItemAt(x, y);
					// Empty cells and items that are not reactor components are skipped.
					if (stack != null && stack.func_77973_b() instanceof IReactorComponent)
						((IReactorComponent) stack.func_77973_b()).processChamber(this, stack, x, y, pass == 0);
				}
			}
		}
		// Chambers act after both passes, so they see the cycle's full heat and output.
		for (TileEntityReactorChamber chamber : chambers)
			chamber.processChamber(this);
		// Reaching max heat exactly explodes; the check follows the chambers, so their venting
		// counts, and a cycle that explodes plays no sound.
		if (heat >= maxHeat) {
			explode();
		} else if (Config.enableSounds && output > 0) {
			field_70331_k.func_72908_a(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D, RUNNING_SOUND, 1.0F, 1.0F);
		}
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
	}

	// ---- IReactor ----
	@Override
	public ChunkCoordinates getPosition() {
		return new ChunkCoordinates(field_70329_l, field_70330_m, field_70327_n);
	}

	@Override
	public World getWorld() {
		return field_70331_k;
	}

	@Override
	public int getHeat() {
		return heat;
	}

	@Override
	public void setHeat(int heat) {
		this.heat = heat;
	}

	@Override
	public int addHeat(int amount) {
		// No clamp: heat can go negative or past max heat until the check in processReactor.
		heat += amount;
		return heat;
	}

	@Override
	public int getMaxHeat() {
		return maxHeat;
	}

	@Override
	public void setMaxHeat(int newMaxHeat) {
		maxHeat = newMaxHeat;
	}

	@Override
	public float getHeatEffectModifier() {
		return heatEffectModifier;
	}

	@Override
	public void setHeatEffectModifier(float newHEM) {
		heatEffectModifier = newHEM;
	}

	@Override
	public float getReactorEnergyOutput() {
		return output;
	}

	@Override
	public float addOutput(float energy) {
		// Accumulates over the cycle from the 0 set at its start.
		output += energy;
		return output;
	}

	/** x is the column and y the row; outside the grid there is nothing. */
	@Override
	public ItemStack getItemAt(int x, int y) {
		// For a 4 x 4 grid, (3, 1) is index 7; (4, 0) gives null rather than wrapping to (0, 1).
		if (x < 0 || y < 0 || x >= getColumns() || y >= getRows())
			return null;
		return grid[y * getColumns() + x];
	}

	@Override
	public void setItemAt(int x, int y, ItemStack item) {
		// Writes outside the tier's grid are dropped silently; a null item empties the cell, as a
		// worn-out reflector uses.
		if (x >= 0 && y >= 0 && x < getColumns() && y < getRows())
			grid[y * getColumns() + x] = item;
	}

	/**
	 * Power is 10 plus what the components add, scaled by the tier, by each chamber's blast resistance and by
	 * the heat effect modifier. The chambers and the reactor are removed before the world explodes.
	 */
	@Override
	public void explode() {
		// Example: if the components add nothing and one chamber gives 0.7, power is 10 x the tier
		// scale x 0.7 x the heat effect modifier.
		float power = 10.0F;
		for (int y = 0; y < getRows(); y++) {
			for (int x = 0; x < getColumns(); x++) {
				ItemStack stack = getItemAt(x, y);
				if (stack != null && stack.func_77973_b() instanceof IReactorComponent)
					power += ((IReactorComponent) stack.func_77973_b()).influenceExplosion(this, stack);
			}
		}
		power *= ReactorType.getExplosionScaleForMeta(func_70322_n());
		for (TileEntityReactorChamber chamber : chambers)
			power *= chamber.influenceExplosion();
		power *= heatEffectModifier;
		// Iterates a copy so that changes to chambers while the blocks are cleared cannot break
		// the loop.
		for (TileEntityReactorChamber chamber : new ArrayList<TileEntityReactorChamber>(chambers))
			field_70331_k.func_72832_d(chamber.field_70329_l, chamber.field_70330_m, chamber.field_70327_n, 0, 0, 3);
		field_70331_k.func_72832_d(field_70329_l, field_70330_m, field_70327_n, 0, 0, 3);
		field_70331_k.func_72876_a(null, field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D, power, true);
	}

	@Override
	public int getTickRate() {
		return 20;
	}

	/** IC2's fuel only pulses while the reactor block gets a redstone signal. */
	@Override
	public boolean produceEnergy() {
		return field_70331_k.func_72864_z(field_70329_l, field_70330_m, field_70327_n);
	}

	// ---- Inventory ----
	@Override
	public int func_70302_i_() {
		// Depends on tier, so for lower tiers it is smaller than the array.
		return getRows() * getColumns();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return grid[index];
	}

	/** Slots hold one item, so any amount takes the whole stack. */
	@Override
	public ItemStack func_70298_a(int index, int amount) {
		ItemStack stack = grid[index];
		// An amount of 0 returns the stack while leaving it in place.
		if (amount > 0)
			grid[index] = null;
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack itemStack) {
		grid[index] = itemStack;
	}

	@Override
	public String func_70303_b() {
		return ReactorType.getNameForMeta(func_70322_n());
	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile is still at its position and the player's distance value
		// from the block's centre is at most 64.
		return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this
				&& player.func_70092_e(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack itemstack) {
		// Same tier-dependent rule the GUI slots use.
		return SlotReactor.testForValidItem(itemstack, func_70322_n());
	}

	@Override
	public int[] func_94128_d(int side) {
		// Every side sees all of the tier's cells, 0 to size - 1.
		int[] slots = new int[func_70302_i_()];
		for (int i = 0; i < slots.length; i++)
			slots[i] = i;
		return slots;
	}

	@Override
	public boolean func_102007_a(int index, ItemStack itemstack, int side) {
		return func_94041_b(index, itemstack);
	}

	@Override
	public boolean func_102008_b(int index, ItemStack itemstack, int side) {
		return true;
	}

	// ---- Saving ----
	@Override
	public void func_70307_a(NBTTagCompound tag) {
		super.func_70307_a(tag);
		// A tag without these keys reads as 0; ticks, chambers and coreUpdated are not restored.
		heat = tag.func_74762_e("heat");
		maxHeat = tag.func_74762_e("maxHeat");
		NBTTagList items = tag.func_74761_m("grid");
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound item = (NBTTagCompound) items.func_74743_b(i);
			// Each entry carries its own slot byte; cells absent from the tag keep whatever they
			// already held.
			grid[item.func_74771_c("slot")] = ItemStack.func_77949_a(item);
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tag) {
		super.func_70310_b(tag);
		tag.func_74768_a("heat", heat);
		tag.func_74768_a("maxHeat", maxHeat);
		NBTTagList items = new NBTTagList();
		// Writes the whole array, not only the tier's cells.
		for (int i = 0; i < grid.length; i++) {
			if (grid[i] != null) {
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("slot", (byte) i);
				items.func_74742_a(grid[i].func_77955_b(item));
			}
		}
		tag.func_74782_a("grid", items);
	}

	/** Clients get the saved state, so chambers can show the heat. */
	@Override
	public Packet func_70319_e() {
		NBTTagCompound tag = new NBTTagCompound();
		// The packet carries the full save, grid included.
		func_70310_b(tag);
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 0, tag);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		// Clients apply the same read as a world load.
		func_70307_a(packet.field_73331_e);
	}
}
