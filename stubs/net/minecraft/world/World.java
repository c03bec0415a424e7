// Stand-in for Minecraft 1.6.4's World: block ids, metadata and tile entities in maps; particles, sounds,
// explosions and dropped items are recorded in lists the host reads; redstone, moon, sky and sun are settable.
// Marking a block for update hands its tile's description packet to the tile at the same place in the client
// world that the host linked to this server world, as the game's network would.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class World {
	public boolean field_72995_K;
	public final List<String> particles = new ArrayList<String>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	public final List<ItemStack> drops = new ArrayList<ItemStack>();
	public final Set<List<Integer>> powered = new HashSet<List<Integer>>();
	public int moonPhase;
	public boolean skyVisible;
	public float sunBrightness;
	public World client;
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public static List<Integer> position(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	public int func_72798_a(int x, int y, int z) {
		int[] block = this.blocks.get(position(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int func_72805_g(int x, int y, int z) {
		int[] block = this.blocks.get(position(x, y, z));
		return block == null ? 0 : block[1];
	}

	public TileEntity func_72796_p(int x, int y, int z) {
		return this.tiles.get(position(x, y, z));
	}

	public void func_72837_a(int x, int y, int z, TileEntity tile) {
		tile.field_70331_k = this;
		tile.field_70329_l = x;
		tile.field_70330_m = y;
		tile.field_70327_n = z;
		this.tiles.put(position(x, y, z), tile);
	}

	/**
	 * Stores the new block first, then invalidates the old tile entity, creates the new block's one and, with
	 * flag 1, tells the six neighbours.
	 */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) {
		List<Integer> position = position(x, y, z);
		if (id == 0) {
			this.blocks.remove(position);
		} else {
			this.blocks.put(position, new int[] { id, meta });
		}
		TileEntity old = this.tiles.remove(position);
		if (old != null) {
			old.func_70313_j();
		}
		Block block = Block.field_71973_m[id];
		if (block != null && block.hasTileEntity(meta)) {
			func_72837_a(x, y, z, block.createTileEntity(this, meta));
		}
		// Flag 2 is ignored here; Minecraft uses it to send the change to clients.
		if ((flags & 1) != 0) {
			for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
				int nx = x + direction.offsetX, ny = y + direction.offsetY, nz = z + direction.offsetZ;
				int neighbour = func_72798_a(nx, ny, nz);
				if (neighbour != 0) {
					Block.field_71973_m[neighbour].func_71863_a(this, nx, ny, nz, id);
				}
			}
		}
		// Always true here; Minecraft returns false for a position outside the world's height or
		// bounds.
		return true;
	}

	public void func_72845_h(int x, int y, int z) {
		TileEntity tile = func_72796_p(x, y, z);
		TileEntity target = this.client == null ? null : this.client.func_72796_p(x, y, z);
		if (tile != null && target != null) {
			Packet packet = tile.func_70319_e();
			if (packet instanceof Packet132TileEntityData) {
				target.onDataPacket(null, (Packet132TileEntityData) packet);
			}
		}
	}

	/** Ticks every live tile entity that wants updates, in the order they were placed. */
	public void func_72939_s() {
		for (TileEntity tile : new ArrayList<TileEntity>(this.tiles.values())) {
			if (!tile.func_70320_p() && tile.canUpdate()) {
				tile.func_70316_g();
			}
		}
	}

	public boolean func_72864_z(int x, int y, int z) {
		return this.powered.contains(position(x, y, z));
	}

	public int func_72853_d() {
		return this.moonPhase;
	}

	/**
	 * The coordinates are ignored here; Minecraft answers from the block's column.
	 */
	public boolean func_72937_j(int x, int y, int z) {
		return this.skyVisible;
	}

	/**
	 * The partial tick is ignored here; Minecraft interpolates the sun's angle with it.
	 */
	public float func_72971_b(float partialTicks) {
		return this.sunBrightness;
	}

	public void func_72869_a(String name, double x, double y, double z, double velX, double velY, double velZ) {
		this.particles.add(name);
	}

	public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delayed) {
		this.sounds.add(name);
	}

	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
		this.sounds.add(name);
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		this.explosions.add(explosion);
		return explosion;
	}
}
