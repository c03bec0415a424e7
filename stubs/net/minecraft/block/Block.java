// Stand-in for Minecraft 1.6.4's Block (with Forge's tile entity hooks): the id registry and the members the mod calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Block {
	public static final Block[] field_71973_m = new Block[4096];
	public static final StepSound field_71977_i = new StepSound("stone", 1.0F, 1.5F);
	public static final Block field_72033_bA = new Block(112, Material.field_76246_e).func_71864_b("netherBrick");
	public static final Block field_72082_bJ = new Block(121, Material.field_76246_e).func_71864_b("whiteStone");

	public final int field_71990_ca;
	public final Material field_72018_cp;
	public float field_71989_cb;
	public float field_72029_cc;
	public StepSound field_72020_cn;
	protected double field_72022_cl = 1.0D;
	protected Icon field_94336_cN;
	private CreativeTabs field_71969_a;
	private String field_71968_b;
	private boolean field_72028_cf;

	public Block(int id, Material material) {
		if (field_71973_m[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + field_71973_m[id] + " when adding " + this);
		}
		field_71973_m[id] = this;
		this.field_71990_ca = id;
		this.field_72018_cp = material;
	}

	public Block func_71884_a(StepSound sound) {
		this.field_72020_cn = sound;
		return this;
	}

	public Block func_71894_b(float resistance) {
		this.field_72029_cc = resistance * 3.0F;
		return this;
	}

	public Block func_71848_c(float hardness) {
		this.field_71989_cb = hardness;
		this.field_72029_cc = Math.max(this.field_72029_cc, hardness * 5.0F);
		return this;
	}

	public Block func_71907_b(boolean tickRandomly) {
		this.field_72028_cf = tickRandomly;
		return this;
	}

	public Block func_71864_b(String name) {
		this.field_71968_b = name;
		return this;
	}

	public String func_71917_a() {
		return "tile." + this.field_71968_b;
	}

	public Block func_71849_a(CreativeTabs tab) {
		this.field_71969_a = tab;
		return this;
	}

	public boolean hasTileEntity(int meta) {
		// Always false here, while Forge answers true for a BlockContainer, whose createTileEntity
		// then calls func_72274_a.
		return false;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return null;
	}

	public void func_94332_a(IconRegister register) {
		// Uses the unlocalized name as the texture name, while 1.6.4 uses the name given by
		// setTextureName.
		this.field_94336_cN = register.func_94245_a(this.field_71968_b);
	}

	public Icon func_71858_a(int side, int meta) {
		return this.field_94336_cN;
	}

	public int func_71885_a(int meta, Random random, int fortune) {
		return this.field_71990_ca;
	}

	public int func_71899_b(int meta) {
		return 0;
	}

	public void func_71862_a(World world, int x, int y, int z, Random random) {
	}

	public boolean func_71930_b(World world, int x, int y, int z) {
		// Only an empty spot (id 0) passes here, while vanilla also accepts a replaceable block
		// there.
		return world.func_72798_a(x, y, z) == 0;
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_71863_a(World world, int x, int y, int z, int neighbourId) {
	}

	/** Drops the stack where the world keeps its dropped items. */
	protected void func_71929_a(World world, int x, int y, int z, ItemStack stack) {
		if (!world.field_72995_K) {
			// Vanilla instead spawns an item entity near the block, and only when the doTileDrops
			// rule is on.
			world.drops.add(stack);
		}
	}

	@SuppressWarnings("unchecked")
	public void func_71879_a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}
}
