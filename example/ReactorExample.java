// Example host: loads the mod through the stand-in loader, builds a tier-2 reactor with a heat capacity chamber
// as a player would, right-clicks the chamber, runs one reactor cycle and prints what it got.

import cpw.mods.fml.common.Loader;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ModItems;

/**
 * Builds a working reactor in a fresh world the way a player would, opens its container from a
 * chamber, runs enough ticks for one reactor cycle and prints what the reactor reports.
 */
public class ReactorExample {
	public static void main(String[] args) throws Exception {
		// Loads the mod with the first argument as the config path, or "example-config" when none
		// is given; the block fields read below are only set once this has run.
		Loader.loadMod(AdvancedReactors.class, new File(args.length > 0 ? args[0] : "example-config"));
		for (Block block : new Block[] { ModItems.blockHighTempMachine, ModItems.blockReactor, ModItems.blockReactorChamber })
			System.out.println("registered block " + block.field_71990_ca + ": " + block.func_71917_a());

		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world, "Player");
		// Damage 1 becomes the reactor's metadata and so its tier; the chamber at x 1 touches this
		// reactor, while the one at x 5 touches none and is expected to be refused, as BlocksTest
		// asserts for a lone chamber.
		System.out.println("reactor placed: " + place(player, ModItems.blockReactor, 1, 0, 64, 0));
		System.out.println("chamber placed beside it: " + place(player, ModItems.blockReactorChamber, 1, 1, 64, 0));
		System.out.println("chamber placed apart: " + place(player, ModItems.blockReactorChamber, 0, 5, 64, 0));

		ModItems.blockReactorChamber.func_71903_a(world, 1, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		// For tier 1's 4 x 4 grid the container holds 16 reactor slots plus 36 player slots, so 52
		// is printed; 0 means no container was opened.
		System.out.println("open container slots: " + (player.field_71070_bA == null ? 0 : player.field_71070_bA.field_75151_b.size()));

		// The first update scans for chambers and the twentieth completes one getTickRate() cycle,
		// so the printed max heat includes the chamber's bonus.
		for (int tick = 0; tick < 20; tick++)
			world.func_72939_s();
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) world.func_72796_p(0, 64, 0);
		System.out.println("reactor " + reactor.func_70303_b() + ": " + reactor.chambers.size() + " chamber(s), max heat " + reactor.getMaxHeat());
	}

	/** Uses the block's item on the top of the block below x, y, z. */
	private static boolean place(EntityPlayer player, Block block, int damage, int x, int y, int z) {
		ItemStack stack = new ItemStack(block, 1, damage);
		// Side 1 with hit point (0.5, 1.0, 0.5) aims at the top face of the block below, so the
		// block lands at x, y, z; the result is false whenever the item's placement rules refuse.
		return stack.func_77973_b().func_77648_a(stack, player, player.field_70170_p, x, y - 1, z, 1, 0.5F, 1.0F, 0.5F);
	}
}
