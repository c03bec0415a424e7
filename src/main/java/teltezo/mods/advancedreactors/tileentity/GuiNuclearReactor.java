/*
 * Client screen sized to the reactor's tier that draws only a grey rectangle under the container's
 * slots.
 */
package teltezo.mods.advancedreactors.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Client screen over the reactor's container, on a plain background.
 */
@SideOnly(Side.CLIENT)
public class GuiNuclearReactor extends GuiContainer {
	public GuiNuclearReactor(InventoryPlayer playerInventory, TileEntityNuclearReactor reactor) {
		super(new ContainerNuclearReactor(playerInventory, reactor));
		// Height 114 + rows x 18: 4 rows give 186, which ends just below the hotbar row at 162.
		this.field_74195_c = 114 + TileEntityNuclearReactor.DEFAULT_ROWS[reactor.func_70322_n()] * 18;
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
		func_73734_a(field_74198_m, field_74197_n, field_74198_m + field_74194_b, field_74197_n + field_74195_c, 0xFFC6C6C6);
	}
}
