// Stand-in for Minecraft 1.6.4's NBTBase: tags are kept in memory, not serialized.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase func_74737_b();
}
