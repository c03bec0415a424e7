// Stand-in for Minecraft 1.6.4's NBTTagList: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();

	/**
	 * Adds any tag; Minecraft's version also records the tag's type.
	 */
	public void func_74742_a(NBTBase tag) {
		this.field_74747_a.add(tag);
	}

	public NBTBase func_74743_b(int index) {
		return this.field_74747_a.get(index);
	}

	public int func_74745_c() {
		return this.field_74747_a.size();
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : this.field_74747_a) {
			copy.func_74742_a(tag.func_74737_b());
		}
		return copy;
	}
}
