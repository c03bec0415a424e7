/*
 * Loads the mod with GregTech_Addon reported present and lead-plate chambers on. It then crafts
 * the thick reflector from four reflectors around a beryllium cell registered as molecule_1be, and
 * checks that no compressor recipe takes lead ingots.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ic2.api.item.Items;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.util.ModItems;

public class GregTechTest {
	@BeforeClass
	public static void load() throws Exception {
		Host.load("config {\n B:reactorChambersUseLeadPlates=true\n}\n", "GregTech_Addon");
	}

	@Test
	public void gregTechTakesOverTheThickReflectorAndTheLeadPlate() {
		ItemStack beryllium = Items.getItem("berylliumCell"), r = new ItemStack(ModItems.obsidianNeutronReflector);
		OreDictionary.registerOre("molecule_1be", beryllium);
		assertSame(ModItems.thickObsidianNeutronReflector, Host.craft(null, r, null, r, beryllium, r, null, r, null).func_77973_b());
		assertNull(EditedConfigTest.find(Items.getItem("ingotLead")));
	}
}
