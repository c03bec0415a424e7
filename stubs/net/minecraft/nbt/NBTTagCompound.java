// Stand-in for Minecraft 1.6.4's NBTTagCompound: named values in a map, with the getters and setters the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private Map<String, Object> field_74784_a = new HashMap<String, Object>();

	/**
	 * Minecraft also names the tag after the key; this stub stores the tag unchanged.
	 */
	public void func_74782_a(String key, NBTBase tag) {
		this.field_74784_a.put(key, tag);
	}

	public void func_74774_a(String key, byte value) {
		this.field_74784_a.put(key, value);
	}

	public void func_74777_a(String key, short value) {
		this.field_74784_a.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		this.field_74784_a.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		this.field_74784_a.put(key, value);
	}

	public boolean func_74764_b(String key) {
		return this.field_74784_a.containsKey(key);
	}

	/**
	 * A value of another type throws ClassCastException here; Minecraft reports it as a crash
	 * instead.
	 */
	public byte func_74771_c(String key) {
		return this.field_74784_a.containsKey(key) ? (Byte) this.field_74784_a.get(key) : 0;
	}

	public short func_74765_d(String key) {
		return this.field_74784_a.containsKey(key) ? (Short) this.field_74784_a.get(key) : 0;
	}

	public int func_74762_e(String key) {
		return this.field_74784_a.containsKey(key) ? (Integer) this.field_74784_a.get(key) : 0;
	}

	public String func_74779_i(String key) {
		return this.field_74784_a.containsKey(key) ? (String) this.field_74784_a.get(key) : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		return this.field_74784_a.containsKey(key) ? (NBTTagCompound) this.field_74784_a.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_74761_m(String key) {
		return this.field_74784_a.containsKey(key) ? (NBTTagList) this.field_74784_a.get(key) : new NBTTagList();
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : this.field_74784_a.entrySet()) {
			Object value = entry.getValue();
			copy.field_74784_a.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
		}
		return copy;
	}
}
