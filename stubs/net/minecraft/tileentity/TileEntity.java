// Stand-in for Minecraft 1.6.4's TileEntity (with Forge's hooks): id mapping, position, NBT and invalidation.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity {
	private static Map<String, Class<?>> field_70326_a = new HashMap<String, Class<?>>();
	private static Map<Class<?>, String> field_70323_b = new HashMap<Class<?>, String>();
	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;
	protected boolean field_70328_o;

	public static void func_70306_a(Class<?> tileClass, String id) {
		if (field_70326_a.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id: " + id);
		}
		field_70326_a.put(id, tileClass);
		field_70323_b.put(tileClass, id);
	}

	/**
	 * For an unknown id Minecraft logs a warning and returns null; this stub throws instead.
	 */
	public static TileEntity func_70317_c(NBTTagCompound tag) {
		try {
			TileEntity tile = (TileEntity) field_70326_a.get(tag.func_74779_i("id")).newInstance();
			tile.func_70307_a(tag);
			return tile;
		} catch (Exception e) {
			throw new IllegalArgumentException("Skipping TileEntity with id " + tag.func_74779_i("id"), e);
		}
	}

	public void func_70307_a(NBTTagCompound tag) {
		this.field_70329_l = tag.func_74762_e("x");
		this.field_70330_m = tag.func_74762_e("y");
		this.field_70327_n = tag.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound tag) {
		String id = field_70323_b.get(getClass());
		if (id == null) {
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_70329_l);
		tag.func_74768_a("y", this.field_70330_m);
		tag.func_74768_a("z", this.field_70327_n);
	}

	public void func_70316_g() {
	}

	public int func_70322_n() {
		return this.field_70331_k.func_72805_g(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}

	/**
	 * Empty in this stub; Minecraft refreshes the cached metadata and marks the chunk as changed.
	 */
	public void func_70296_d() {
	}

	public Packet func_70319_e() {
		return null;
	}

	public boolean func_70320_p() {
		return this.field_70328_o;
	}

	public void func_70313_j() {
		this.field_70328_o = true;
	}

	public boolean canUpdate() {
		return true;
	}

	public void onChunkUnload() {
	}

	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
	}
}
