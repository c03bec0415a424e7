// Stand-in for Minecraft 1.6.4's Material: a plain declaration of the materials used.
package net.minecraft.block.material;

public class Material {
	public static final Material field_76243_f = new Material();
	public static final Material field_76246_e = new Material();
}
