// Stand-in for Minecraft 1.6.4's Item: the id registry, the vanilla items the recipes name and the members the mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
	public static Item[] field_77698_e = new Item[32000];
	public static Item field_77767_aC = new Item(75).func_77655_b("redstone");
	public static Item field_77732_bp = new Item(114).func_77655_b("ghastTear");
	public static Item field_77748_bA = new Item(125).func_77655_b("eyeOfEnder");
	public static Item field_94584_bZ = new Item(149).func_77655_b("netherbrick");
	public static Item field_94583_ca = new Item(150).func_77655_b("netherquartz");

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected boolean field_77787_bX;
	private CreativeTabs field_77701_a;
	private String field_77774_bZ;
	protected Icon field_77791_bV;

	public Item(int id) {
		this.field_77779_bT = 256 + id;
		field_77698_e[256 + id] = this;
	}

	public Item func_77625_d(int maxStackSize) {
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public Icon func_77617_a(int damage) {
		return this.field_77791_bV;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	protected Item func_77627_a(boolean hasSubtypes) {
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	public int func_77612_l() {
		return this.field_77699_b;
	}

	public Item func_77656_e(int maxDamage) {
		this.field_77699_b = maxDamage;
		return this;
	}

	public Item func_77655_b(String name) {
		this.field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + this.field_77774_bZ;
	}

	public String func_77667_c(ItemStack stack) {
		return "item." + this.field_77774_bZ;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	public void func_94581_a(IconRegister register) {
		// Uses the unlocalized name as the texture name, while 1.6.4 uses the name given by
		// setTextureName.
		this.field_77791_bV = register.func_94245_a(this.field_77774_bZ);
	}
}
