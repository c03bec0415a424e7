/*
 * Builds reactors with chambers in fresh worlds and checks one cycle's heat and output, the ender
 * chamber's venting, explosions, the electric reactor's energy-net membership, slot rules, saving
 * and client sync. A Forge event listener records the latest energy-tile event, so subTiles can
 * read the net's view of the reactor. The tests advance in 20-tick steps, and fuel stacks come
 * from fuel with fresh item ids.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ic2.api.energy.event.EnergyTileEvent;
import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.tile.IMetaDelegate;

import gregtechmod.api.interfaces.ICapsuleCellContainer;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamber;
import teltezo.mods.advancedreactors.util.ModItems;

public class ReactorTest {
	static ItemStack fuel() {
		// Each call makes a new Fuel item with the next id from 24000, so no two fuels made here
		// share an id.
		return new ItemStack(new Host.Fuel(24000 + ids++, 1));
	}

	static int ids = 0;
	/**
	 * Last EnergyTileEvent posted on the Forge bus; it is static, so it keeps its value across
	 * tests.
	 */
	static EnergyTileEvent energyEvent;

	@BeforeClass
	public static void load() throws Exception {
		Host.load(null);
		MinecraftForge.EVENT_BUS.register(new EnergyNet());
	}

	public static class EnergyNet {
		@ForgeSubscribe
		public void onEnergyTile(EnergyTileEvent event) {
			energyEvent = event;
		}
	}

	static TileEntityNuclearReactor build(World world, int tier, int... chamberTypes) {
		Host.place(world, ModItems.blockReactor, tier, 0, 64, 0);
		for (int i = 0; i < chamberTypes.length; i++)
			Host.place(world, ModItems.blockReactorChamber, chamberTypes[i], 0, 65 - 2 * i, 0);
		return Host.reactor(world, 0, 64, 0);
	}

	@Test
	public void aCycleTakesHeatAndOutputFromTheComponentsAndMaxHeatFromTheChambers() {
		World world = new World(false);
		TileEntityNuclearReactor reactor = build(world, 0, 1);
		reactor.setItemAt(2, 1, fuel());
		world.powered.add(World.position(0, 64, 0));
		Host.tick(world, 20);
		// One Fuel with no accepting neighbour gives one pulse: 100 heat and 1.0 output.
		assertEquals(16000, reactor.getMaxHeat());
		assertEquals(Host.Fuel.HEAT, reactor.getHeat());
		assertEquals(1.0F, reactor.getReactorEnergyOutput(), 0.0F);
		assertEquals(Arrays.asList("liquid.lava"), world.sounds);
		world.powered.clear();
		Host.tick(world, 20);
		// Unpowered, Fuel returns at once, so output falls to 0 and heat stays at 100.
		assertEquals(0.0F, reactor.output, 0.0F);
		assertEquals(Host.Fuel.HEAT, reactor.getHeat());
	}

	@Test
	public void anEnderChamberVentsHeatEachCycle() {
		World world = new World(false);
		TileEntityNuclearReactor reactor = build(world, 0, 4);
		reactor.setHeat(40);
		Host.tick(world, 20);
		// Heat goes from 40 to 8 in one cycle, then from 8 to 0 rather than below zero.
		assertEquals(8, reactor.getHeat());
		Host.tick(world, 20);
		assertEquals(0, reactor.getHeat());
	}

	@Test
	public void atMaxHeatItExplodesScaledByTierAndContainmentAndTheBlocksAreGone() {
		World world = new World(false);
		TileEntityNuclearReactor reactor = build(world, 1, 2);
		reactor.setItemAt(0, 0, fuel());
		// The world is never powered, so Fuel adds no heat, and the preset 11000 alone leads to
		// the blast.
		reactor.setHeat(11000);
		Host.tick(world, 20);
		Explosion explosion = world.explosions.get(0);
		// The expected power is the product 11 × 0.85 × 0.7, about 6.545.
		assertEquals(11 * 0.85F * 0.7F, explosion.field_77280_f, 0.0001F);
		// Block id 0 at both positions: the reactor and its chamber are removed, and nothing
		// drops.
		assertEquals(0, world.func_72798_a(0, 64, 0));
		assertEquals(0, world.func_72798_a(0, 65, 0));
		assertTrue(world.drops.isEmpty());
	}

	static HashSet<TileEntity> subTiles() {
		// Fails unless the latest event is a load event; the set makes the comparison ignore
		// sub-tile order.
		assertTrue(energyEvent instanceof EnergyTileLoadEvent);
		return new HashSet<TileEntity>(((IMetaDelegate) energyEvent.energyTile).getSubTiles());
	}

	@Test
	public void theElectricReactorJoinsTheNetWithItsChambersAndOffersItsOutput() {
		World world = new World(false);
		// The chamber is set before the reactor exists, so the first load event has to include a
		// chamber that was already there.
		world.func_72832_d(0, 65, 0, ModItems.blockReactorChamber.field_71990_ca, 0, 3);
		TileEntityNuclearReactorElectric reactor = (TileEntityNuclearReactorElectric) build(world, 0);
		Host.tick(world, 1);
		assertEquals(new HashSet<Object>(Arrays.asList(reactor, world.func_72796_p(0, 65, 0))), subTiles());
		Host.place(world, ModItems.blockReactorChamber, 0, 1, 64, 0);
		Host.tick(world, 1);
		assertEquals(3, subTiles().size());
		// Clearing the chamber block shrinks the set at once, with no tick in between.
		world.func_72832_d(0, 65, 0, 0, 0, 3);
		assertEquals(2, subTiles().size());
		reactor.setItemAt(0, 0, fuel());
		world.powered.add(World.position(0, 64, 0));
		// With the two earlier single ticks, this makes 20 ticks since the reactor was placed.
		Host.tick(world, 18);
		assertEquals(1.0, reactor.getOfferedEnergy(), 0.0);
		world.func_72832_d(0, 64, 0, 0, 0, 3);
		// Removing the reactor posts an energy-tile event that is not a load event and names the
		// reactor.
		assertFalse(energyEvent instanceof EnergyTileLoadEvent);
		assertSame(reactor, energyEvent.energyTile);
	}

	/**
	 * A one-cell Fuel that reports 2 capsule cells, so the slots have to count capsules as well as
	 * numberOfCells.
	 */
	static class Capsule extends Host.Fuel implements ICapsuleCellContainer {
		Capsule() {
			super(24900, 1);
		}

		public int CapsuleCellContainerCount(ItemStack aStack) {
			return 2;
		}
	}

	@Test
	public void theInventoryHoldsTheGridWithinTheTiersCellLimitAndIsSaved() {
		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world, "Player");
		TileEntityNuclearReactor reactor = build(world, 0, 0);
		ModItems.blockReactor.func_71903_a(world, 0, 64, 0, player, 1, 0, 0, 0);
		// The reactor's 9 grid slots plus the player's 36 inventory slots.
		assertEquals(9 + 36, player.field_71070_bA.field_75151_b.size());
		Slot slot = (Slot) player.field_71070_bA.field_75151_b.get(0);
		// Tier 0 refuses a 2-cell fuel and the capsule but takes a 1-cell fuel. The tier-2 reactor
		// at 9,64,0 takes 6 cells but not 7.
		assertFalse(slot.func_75214_a(new ItemStack(new Host.Fuel(24901, 2))));
		assertFalse(slot.func_75214_a(new ItemStack(new Capsule())));
		assertTrue(slot.func_75214_a(fuel()));
		assertFalse(reactor.func_94041_b(0, new ItemStack(ModItems.dustObsidian)));
		Host.place(world, ModItems.blockReactor, 2, 9, 64, 0);
		assertTrue(Host.reactor(world, 9, 64, 0).func_94041_b(0, new ItemStack(new Host.Fuel(24902, 6))));
		assertFalse(Host.reactor(world, 9, 64, 0).func_94041_b(0, new ItemStack(new Host.Fuel(24903, 7))));

		ItemStack inserted = fuel();
		TileEntityReactorChamber chamber = (TileEntityReactorChamber) world.func_72796_p(0, 65, 0);
		// Chamber slot 4 maps to reactor column 1, row 1 (4 = 1 × 3 + 1), and that cell receives
		// the very same stack.
		assertTrue(chamber.func_102007_a(4, inserted, 0));
		chamber.func_70299_a(4, inserted);
		assertSame(inserted, reactor.getItemAt(1, 1));
		reactor.setHeat(1234);

		NBTTagCompound saved = new NBTTagCompound();
		reactor.func_70310_b(saved);
		World loadedWorld = new World(false);
		// A bare reactor block with no tile; the saved tag supplies the heat and the grid.
		loadedWorld.func_72832_d(0, 64, 0, ModItems.blockReactor.field_71990_ca, 0, 2);
		loadedWorld.func_72837_a(0, 64, 0, TileEntity.func_70317_c(saved));
		assertEquals(1234, Host.reactor(loadedWorld, 0, 64, 0).getHeat());
		assertTrue(inserted.func_77969_a(Host.reactor(loadedWorld, 0, 64, 0).getItemAt(1, 1)));
		// Cell 0,0 was never filled, so it has to load as empty.
		assertNull(Host.reactor(loadedWorld, 0, 64, 0).getItemAt(0, 0));

		World client = new World(true);
		client.func_72832_d(0, 64, 0, ModItems.blockReactor.field_71990_ca, 0, 2);
		// The description packet alone carries heat 1234 to a client-side world.
		Host.reactor(client, 0, 64, 0).onDataPacket(null, (Packet132TileEntityData) reactor.func_70319_e());
		assertEquals(1234, Host.reactor(client, 0, 64, 0).getHeat());
	}
}
