/*
 * Shared harness for the tests. load writes the optional config text into a new temp directory and
 * has Loader run the mod's handlers there. place and reactor build reactor blocks and fetch their
 * tiles, tick advances a world, and craft looks up a crafting result. Fuel is a minimal reactor
 * component that supplies heat and output.
 */
package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.Loader;

import ic2.api.item.Items;
import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.Config;

/** The test's host: loads the mod once per test JVM (with IC2's lead ingot), places blocks as a player and crafts grids. */
public class Host {
	/**
	 * Path of the config file from the latest load. With null configText the file does not exist
	 * before loading, so LoadingTest reads what the mod itself wrote there.
	 */
	public static File config;

	public static void load(String configText, String... otherMods) throws Exception {
		File dir = Files.createTempDirectory("config").toFile();
		config = new File(dir, Config.MODID + ".cfg");
		if (configText != null)
			Files.write(config.toPath(), configText.getBytes(StandardCharsets.UTF_8));
		// Done before loadMod, so ingotLead already resolves when the mod's handlers run.
		OreDictionary.registerOre("ingotLead", Items.getItem("ingotLead"));
		Loader.loadMod(AdvancedReactors.class, dir, otherMods);
	}

	public static boolean place(World world, Block block, int damage, int x, int y, int z) {
		ItemStack stack = new ItemStack(block, 1, damage);
		// Uses the block's item on the top face (side 1) of the block below, which places the
		// block at x, y, z as a player would; returns whether placement happened.
		return stack.func_77973_b().func_77648_a(stack, new EntityPlayer(world, "Player"), world, x, y - 1, z, 1, 0.5F, 1.0F, 0.5F);
	}

	public static TileEntityNuclearReactor reactor(World world, int x, int y, int z) {
		return (TileEntityNuclearReactor) world.func_72796_p(x, y, z);
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	/** Crafts a 3x3 grid given row by row. */
	public static ItemStack craft(ItemStack... grid) {
		InventoryCrafting inventory = new InventoryCrafting(null, 3, 3);
		// Entries fill slots from 0 upward, so fewer than nine leave the rest empty; craft(iron),
		// for example, puts one item top left. The result is null when no recipe matches.
		for (int i = 0; i < grid.length; i++)
			inventory.func_70299_a(i, grid[i]);
		return CraftingManager.func_77594_a().func_82787_a(inventory, null);
	}

	/**
	 * IC2-style fuel, as IC2 would supply it: while the reactor runs, each pass pulses itself and each neighbour
	 * that accepts. In the heat pass each pulse makes HEAT, given to the first neighbour that stores heat (the rest
	 * to the hull); in the output pass each pulse adds 1.
	 */
	public static class Fuel extends Item implements IReactorComponent {
		public static final int HEAT = 100;
		/**
		 * ReactorTest shows reactor slots accepting or refusing a Fuel by this count alone.
		 */
		public final int numberOfCells;

		public Fuel(int id, int numberOfCells) {
			super(id);
			this.numberOfCells = numberOfCells;
		}

		public void processChamber(IReactor reactor, ItemStack stack, int x, int y, boolean heatrun) {
			// An unpowered reactor gets neither heat nor output from this fuel, so its heat stays
			// as it was.
			if (!reactor.produceEnergy())
				return;
			// Counts the fuel itself. Fuel's own acceptUraniumPulse is false, so Fuels side by
			// side never add to each other's count.
			int pulses = 1;
			int[][] sides = { { x - 1, y }, { x + 1, y }, { x, y - 1 }, { x, y + 1 } };
			ItemStack store = null;
			int[] at = null;
			for (int[] side : sides) {
				ItemStack other = reactor.getItemAt(side[0], side[1]);
				if (other != null && other.func_77973_b() instanceof IReactorComponent) {
					IReactorComponent component = (IReactorComponent) other.func_77973_b();
					if (component.acceptUraniumPulse(reactor, other, stack, side[0], side[1], x, y, heatrun))
						pulses++;
					// Neighbours are checked in the order left, right, up, down.
					if (store == null && component.canStoreHeat(reactor, other, side[0], side[1])) {
						store = other;
						at = side;
					}
				}
			}
			// Example: with 2 pulses the heat pass offers 200 to the store. Whatever its alterHeat
			// returns, meaning what it did not take, goes to the hull.
			if (!heatrun)
				reactor.addOutput(pulses);
			else if (store == null)
				reactor.addHeat(pulses * HEAT);
			else
				reactor.addHeat(((IReactorComponent) store.func_77973_b()).alterHeat(reactor, store, at[0], at[1], pulses * HEAT));
		}

		public boolean acceptUraniumPulse(IReactor reactor, ItemStack stack, ItemStack pulsing, int youX, int youY, int pulseX, int pulseY, boolean heatrun) {
			return false;
		}

		public boolean canStoreHeat(IReactor reactor, ItemStack stack, int x, int y) {
			return false;
		}

		public int getMaxHeat(IReactor reactor, ItemStack stack, int x, int y) {
			return 0;
		}

		public int getCurrentHeat(IReactor reactor, ItemStack stack, int x, int y) {
			return 0;
		}

		public int alterHeat(IReactor reactor, ItemStack stack, int x, int y, int heat) {
			return heat;
		}

		public float influenceExplosion(IReactor reactor, ItemStack stack) {
			return 1.0F;
		}
	}
}
