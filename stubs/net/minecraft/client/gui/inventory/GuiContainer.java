// Stand-in for Minecraft 1.6.4's GuiContainer: a screen over a container; drawing is left to the real client.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

public abstract class GuiContainer {
	public Container field_74193_d;
	protected int field_74194_b = 176;
	protected int field_74195_c = 166;
	protected int field_74198_m;
	protected int field_74197_n;

	public GuiContainer(Container container) {
		this.field_74193_d = container;
	}

	/**
	 * Draws nothing here, while vanilla fills the rectangle with the colour.
	 */
	public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
	}

	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);
}
