/*
 * Builds the reactor screen's slots in a fixed order: the tier's reactor cells first, row-major so
 * slot index equals grid index, then 27 main inventory slots and 9 hotbar slots. The player may
 * keep using it only as long as the reactor allows.
 */
package teltezo.mods.advancedreactors.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

import teltezo.mods.advancedreactors.util.SlotReactor;

/**
 * The reactor's grid, one SlotReactor per cell for the reactor's tier, above the player's inventory.
 */
public class ContainerNuclearReactor extends Container {
	private final TileEntityNuclearReactor reactor;

	public ContainerNuclearReactor(InventoryPlayer playerInventory, TileEntityNuclearReactor reactor) {
		this.reactor = reactor;
		int tier = reactor.func_70322_n();
		int rows = TileEntityNuclearReactor.DEFAULT_ROWS[tier];
		int columns = TileEntityNuclearReactor.DEFAULT_COLUMNS[tier];
		// Centres the grid on x 89: 4 columns span 72 pixels, so they start at 53.
		int left = 89 - columns * 9;
		for (int y = 0; y < rows; y++)
			for (int x = 0; x < columns; x++)
				func_75146_a(new SlotReactor(reactor, tier, y * columns + x, left + x * 18, 18 + y * 18));
		// The player rows start below the grid: with 4 rows at 104, putting the hotbar at 162.
		int top = 32 + rows * 18;
		// Player inventory indices 9 to 35 are the main rows and 0 to 8 the hotbar.
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 9; x++)
				func_75146_a(new Slot(playerInventory, 9 + y * 9 + x, 8 + x * 18, top + y * 18));
		for (int x = 0; x < 9; x++)
			func_75146_a(new Slot(playerInventory, x, 8 + x * 18, top + 58));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return reactor.func_70300_a(player);
	}
}
