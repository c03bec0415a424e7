// Stand-in for Minecraft 1.6.4's CreativeTabs: a plain declaration.
package net.minecraft.creativetab;

public class CreativeTabs {
	public CreativeTabs(String label) {
	}
}
