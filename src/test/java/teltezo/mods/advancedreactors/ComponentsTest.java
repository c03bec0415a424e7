/*
 * Each test gets a new world with a powered reactor block at 0,64,0 and puts one of the mod's
 * components at grid column 1, row 0 through component. It then steps the world 20 ticks at a time
 * and checks the reactor's heat or output and the component's stored damage. Where a Host.Fuel
 * sits at 0,0, it is the component's left neighbour, so Fuel.processChamber pulses the component
 * first and, if the component stores heat, hands it the fuel's heat.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.items.ItemAR;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ModItems;

/** Each component in a running tier-1 reactor, beside a fuel cell at column 0, row 0 where one is needed. */
public class ComponentsTest {
	/**
	 * Replaced before every test by build, so no world or reactor state carries from one test to
	 * the next.
	 */
	World world;
	TileEntityNuclearReactor reactor;

	@BeforeClass
	public static void load() throws Exception {
		Host.load(null);
	}

	@Before
	public void build() {
		world = new World(false);
		Host.place(world, ModItems.blockReactor, 0, 0, 64, 0);
		reactor = Host.reactor(world, 0, 64, 0);
		// Without this the reactor does not produce energy, and Host.Fuel returns before making
		// any heat or output.
		world.powered.add(World.position(0, 64, 0));
	}

	ItemStack component(ItemAR item, int damage, boolean besideFuel) {
		ItemStack stack = new ItemStack(item);
		// Damage is set before the stack goes into the grid, so the reactor's first cycle already
		// sees the starting value.
		item.setDamageForStack(stack, damage);
		reactor.setItemAt(1, 0, stack);
		if (besideFuel)
			reactor.setItemAt(0, 0, new ItemStack(new Host.Fuel(24000, 1)));
		return stack;
	}

	@Test
	public void aCondensatorTakesTheFuelsHeatUntilFullThenRefusesAndKeepsItInNbt() {
		ItemAR condensator = (ItemAR) ModItems.quartzCondensator;
		// The condensator has 50 damage of room. The fuel's single pulse makes 100 heat, 50 fill
		// it to 50000 and alterHeat hands 50 back to the hull. On the next cycle it takes nothing,
		// so all 100 reach the hull, 150 in total.
		ItemStack stack = component(condensator, 49950, true);
		Host.tick(world, 20);
		assertEquals(50000, condensator.getDamageOfStack(stack));
		assertEquals(50, reactor.getHeat());
		Host.tick(world, 20);
		assertEquals(150, reactor.getHeat());
		condensator.setDamageForStack(stack, 40000);
		// Writes the stack to a new tag and reads a second stack from it, so the damage has to
		// survive a trip through NBT.
		ItemStack loaded = ItemStack.func_77949_a(stack.func_77955_b(new NBTTagCompound()));
		assertEquals(40000, condensator.getDamageOfStack(loaded));
	}

	@Test
	public void aReflectorMakesTheFuelsPulseCountAndLeavesWhenWornOut() {
		ItemAR reflector = (ItemAR) ModItems.obsidianNeutronReflector;
		ItemStack stack = component(reflector, 49998, true);
		Host.tick(world, 20);
		// The reflector accepts the pulse, so Fuel counts 2 pulses and adds 2 output instead of 1.
		assertEquals(2.0F, reactor.output, 0.0F);
		assertEquals(49999, reflector.getDamageOfStack(stack));
		Host.tick(world, 20);
		assertNull(reactor.getItemAt(1, 0));
	}

	@Test
	public void theInfernalVentDrawsHullHeatAndVentsItsOwn() {
		ItemAR vent = (ItemAR) ModItems.infernalReactorVent;
		ItemStack stack = component(vent, 0, false);
		reactor.setHeat(1000);
		Host.tick(world, 20);
		// There is no fuel, so no heat comes in: after one cycle the hull is down 50 and the vent
		// holds 20 damage.
		assertEquals(950, reactor.getHeat());
		assertEquals(20, vent.getDamageOfStack(stack));
	}

	@Test
	public void theWeepingCellHoldsHeatAndShedsPartOfItEachCycle() {
		ItemAR cell = (ItemAR) ModItems.weepingCoolantCell;
		ItemStack stack = component(cell, 2000, false);
		Host.tick(world, 20);
		// 5% of the stored heat leaves per cycle: 2000 - 100 = 1900, then 1900 - 95 = 1805.
		assertEquals(1900, cell.getDamageOfStack(stack));
		Host.tick(world, 20);
		assertEquals(1805, cell.getDamageOfStack(stack));
	}
}
