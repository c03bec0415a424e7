/*
 * JUnit checks run against the host loaded once for the class: placement and drops of reactors and
 * chambers, right-click opening of the reactor container, tooltip, name and creative-entry text
 * per damage, per-type chamber icons, and client particles from chambers as a reactor's heat
 * rises. Each test makes its own World, so placed blocks and drops do not carry over between
 * tests.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.tileentity.ContainerNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.util.ModItems;

public class BlocksTest {
	@BeforeClass
	public static void load() throws Exception {
		// Loads once per class, so every test shares the same registered blocks and items.
		Host.load(null);
	}

	@Test
	public void aChamberGoesNextToExactlyOneReactorAndDropsItselfWhenItsReactorGoes() {
		World world = new World(false);
		// The damage becomes the metadata, and the tile is electric because enableSteamReactor
		// stayed false in this host.
		assertTrue(Host.place(world, ModItems.blockReactor, 2, 0, 64, 0));
		assertEquals(2, world.func_72805_g(0, 64, 0));
		assertTrue(world.func_72796_p(0, 64, 0) instanceof TileEntityNuclearReactorElectric);
		assertTrue(Host.place(world, ModItems.blockReactor, 0, 2, 64, 0));
		// x 1 touches both reactors and x 5 touches none, so both are refused; x -1 touches only
		// the first and is accepted.
		assertFalse(Host.place(world, ModItems.blockReactorChamber, 0, 1, 64, 0));
		assertFalse(Host.place(world, ModItems.blockReactorChamber, 0, 5, 64, 0));
		assertTrue(Host.place(world, ModItems.blockReactorChamber, 3, -1, 64, 0));
		// Removing the reactor removes its chamber, which drops an item with the chamber's own
		// damage 3.
		world.func_72832_d(0, 64, 0, 0, 0, 3);
		assertEquals(0, world.func_72798_a(-1, 64, 0));
		ItemStack drop = world.drops.get(0);
		assertTrue(new ItemStack(ModItems.blockReactorChamber, 1, 3).func_77969_a(drop));
	}

	@Test
	public void rightClickingAReactorOrItsChamberOpensTheReactorsContainer() {
		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world, "Player");
		Host.place(world, ModItems.blockReactor, 0, 0, 64, 0);
		Host.place(world, ModItems.blockReactorChamber, 0, 0, 65, 0);
		world.func_72832_d(5, 64, 0, ModItems.blockReactorChamber.field_71990_ca, 0, 3);
		// A chamber with no reactor refuses the click and opens nothing.
		assertFalse(ModItems.blockReactorChamber.func_71903_a(world, 5, 64, 0, player, 1, 0, 0, 0));
		assertNull(player.field_71070_bA);
		assertTrue(ModItems.blockReactorChamber.func_71903_a(world, 0, 65, 0, player, 1, 0, 0, 0));
		assertTrue(player.field_71070_bA instanceof ContainerNuclearReactor);
		// Cleared so the next check proves the reactor itself opens the container.
		player.field_71070_bA = null;
		assertTrue(ModItems.blockReactor.func_71903_a(world, 0, 64, 0, player, 1, 0, 0, 0));
		assertTrue(player.field_71070_bA instanceof ContainerNuclearReactor);
	}

	static List<String> tooltip(Object block, int damage) {
		List<String> info = new ArrayList<String>();
		// Goes through the block's item id so the tooltip comes from the item form of the block.
		ItemStack stack = new ItemStack(((net.minecraft.block.Block) block).field_71990_ca, 1, damage);
		stack.func_77973_b().func_77624_a(stack, null, info, false);
		return info;
	}

	@Test
	public void tooltipsNamesAndCreativeEntriesFollowTheDamage() {
		List<Object> entries = new ArrayList<Object>();
		ModItems.blockReactor.func_71879_a(0, null, entries);
		ModItems.blockReactorChamber.func_71879_a(0, null, entries);
		// Three reactor tiers plus five chamber types give 8 entries.
		assertEquals(8, entries.size());
		assertEquals(Arrays.asList("Max heat: 12000", "Grid: 4 x 4", "Takes components of up to 3 cells"), tooltip(ModItems.blockReactor, 1));
		assertEquals(Arrays.asList("Reactor max heat -1000", "Explosion 30% weaker"), tooltip(ModItems.blockReactorChamber, 2));
		assertEquals(Arrays.asList("Reactor max heat -1000", "Vents 32 heat per reactor cycle"), tooltip(ModItems.blockReactorChamber, 4));
		for (int damage = 0; damage < 5; damage++) {
			for (Object block : new Object[] { ModItems.blockReactor, ModItems.blockReactorChamber }) {
				ItemStack stack = new ItemStack(((net.minecraft.block.Block) block).field_71990_ca, 1, damage);
				String name = stack.func_77973_b().func_77667_c(stack);
				// Reactor damages 3 and 4 are past the last tier and go unchecked; every other
				// name must have a non-empty localization.
				assertTrue(name, block == ModItems.blockReactor && damage > 2 || !LanguageRegistry.instance().getStringLocalization(name + ".name").isEmpty());
			}
		}
	}

	@Test
	public void chamberItemsShowTheirOwnTypesIcon() {
		// The register hands out a new Icon per call, so distinct types get distinct icons and
		// sameness shows sharing.
		ModItems.blockReactorChamber.func_94332_a(name -> new Icon() {
		});
		Item item = Item.field_77698_e[ModItems.blockReactorChamber.field_71990_ca];
		// The item's icon for damage 3 is the block's metadata-3 icon, and types 2 and 3 differ.
		assertSame(ModItems.blockReactorChamber.func_71858_a(2, 3), item.func_77617_a(3));
		assertNotEquals(item.func_77617_a(2), item.func_77617_a(3));
	}

	@Test
	public void chambersShowTheReactorsHeatAndTheirOwnParticles() {
		World server = new World(false), client = new World(true);
		server.client = client;
		for (World world : new World[] { server, client }) {
			// Both worlds get the same blocks set directly: a tier-0 reactor, a type-3 chamber
			// beside it and a type-4 chamber above.
			world.func_72832_d(0, 64, 0, ModItems.blockReactor.field_71990_ca, 0, 3);
			world.func_72832_d(1, 64, 0, ModItems.blockReactorChamber.field_71990_ca, 3, 3);
			world.func_72832_d(0, 65, 0, ModItems.blockReactorChamber.field_71990_ca, 4, 3);
		}
		Item fuel = new Host.Fuel(24000, 1);
		// Nine fuel items fill cells 0 to 8 of the tier-0 grid.
		for (int i = 0; i < 9; i++)
			Host.reactor(server, 0, 64, 0).func_70299_a(i, new ItemStack(fuel));
		// Powering the reactor's position makes produceEnergy true, so the fuel pulses.
		server.powered.add(World.position(0, 64, 0));
		Random random = new Random(1);
		// At zero heat the type-3 chamber shows only lava particles.
		for (int i = 0; i < 500; i++)
			ModItems.blockReactorChamber.func_71862_a(client, 1, 64, 0, random);
		assertEquals(Arrays.asList("lava"), new ArrayList<String>(new TreeSet<String>(client.particles)));
		client.particles.clear();
		// 15 cycles of 9 cells (900 heat) less the ender vent (32) give 13020 of 17000 max heat.
		Host.tick(server, 15 * 20);
		// At about 77% of max heat, 13020 of 17000, the type-4 chamber gives one portal particle
		// per call and more smoke than flame.
		for (int i = 0; i < 20; i++)
			ModItems.blockReactorChamber.func_71862_a(client, 0, 65, 0, random);
		assertEquals(20, Collections.frequency(client.particles, "portal"));
		assertTrue(Collections.frequency(client.particles, "smoke") > Collections.frequency(client.particles, "flame"));
		assertTrue(client.particles.contains("flame"));
	}
}
