// Stand-in for Minecraft 1.6.4's Explosion: where and how strong; the world records it, no blocks are broken.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public float field_77280_f;

	/**
	 * World and exploder are ignored here; Minecraft's Explosion keeps both.
	 */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
	}
}
