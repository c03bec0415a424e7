/*
 * Loads the mod with no config file, so every value takes its default. The tests then check the
 * block and item tables, the ore dictionary and the config file the mod wrote.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.blocks.ItemBlockReactorChamber;
import teltezo.mods.advancedreactors.util.ModItems;

public class LoadingTest {
	@BeforeClass
	public static void load() throws Exception {
		Host.load(null);
	}

	@Test
	public void blocksItemsAndOreNamesAreRegisteredUnderTheirConfigIds() {
		assertSame(ModItems.blockReactor, Block.field_71973_m[1931]);
		assertSame(ModItems.blockHighTempMachine, Block.field_71973_m[1930]);
		assertTrue(Item.field_77698_e[1932] instanceof ItemBlockReactorChamber);
		// Item ids sit 256 higher in the item table, so id 11932 is at index 12188, while the
		// chamber's block item shares the block's index 1932.
		assertSame(ModItems.quartzCondensator, Item.field_77698_e[256 + 11932]);
		assertSame(ModItems.weepingCoolantCell, Item.field_77698_e[256 + 11938]);
		assertEquals("item.weepingCoolantCell", ModItems.weepingCoolantCell.func_77658_a());
		Item[] ores = { ModItems.dustObsidian, ModItems.plateDenseLead, ModItems.ingotInfernal };
		String[] names = { "dustObsidian", "plateDenseLead", "ingotInfernal" };
		for (int i = 0; i < ores.length; i++) {
			// The first stack under each ore name has to be the mod's own item.
			ItemStack ore = OreDictionary.getOres(names[i]).get(0);
			assertSame(ores[i], ore.func_77973_b());
		}
	}

	@Test
	public void aFreshConfigFileGetsEveryKeyWithItsDefault() throws Exception {
		String file = new String(Files.readAllBytes(Host.config.toPath()), "UTF-8");
		// Each entry line starts with a newline, an indent, a type letter and a colon, so the
		// pieces after the first count the keys: 20.
		assertEquals(20, file.split("\n\\s+\\w:").length - 1);
		for (String entry : new String[] { "I:reactor=1931", "B:disableClassicReactors=true", "I:leadPlateId=11939", "B:enableSounds=true" })
			assertTrue(entry, file.contains(entry));
	}
}
