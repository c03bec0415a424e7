/*
 * Item form of the reactor block, whose damage value is the ReactorType ordinal. The name comes
 * from ReactorType. The tooltip shows the maximum heat, the default chamber grid size taken from
 * TileEntityNuclearReactor, and a tier-specific cell restriction line.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ModItems;

public class ItemBlockReactor extends ItemBlockWithMetadata
{
    public ItemBlockReactor(int id)
    {
        super(id, ModItems.blockReactor);
        this.func_77655_b("multiBlockNuclearReactor");
    }

    @Override
    public String func_77667_c(ItemStack itemStack)
    {
        // For damage outside 0..2, ReactorType returns an empty name.
        return ReactorType.getNameForMeta(itemStack.func_77960_j());
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List info, boolean debug)
    {
        int damage = itemStack.func_77960_j();

        String tooltip = LanguageRegistry.instance().getStringLocalization("tooltip.maxHeat");
        if (tooltip != "")
            info.add(tooltip.replace("@AMOUNT", String.valueOf(ReactorType.getMaxHeatForMeta(damage))));

        tooltip = LanguageRegistry.instance().getStringLocalization("tooltip.chamberSize");
        if (tooltip != "")
            info.add(tooltip.replace("@WIDTH", String.valueOf(TileEntityNuclearReactor.DEFAULT_COLUMNS[damage])).replace("@HEIGHT", String.valueOf(TileEntityNuclearReactor.DEFAULT_ROWS[damage])));

        String restriction = "";
        // Damages 0, 1 and 2 map to the tier 1, 2 and 3 restriction keys. Any other damage leaves
        // restriction empty, so no line is added.
        switch (damage)
        {
        case 0:
            restriction = LanguageRegistry.instance().getStringLocalization("tooltip.tier1CellRestriction");
            break;
        case 1:
            restriction = LanguageRegistry.instance().getStringLocalization("tooltip.tier2CellRestriction");
            break;
        case 2:
            restriction = LanguageRegistry.instance().getStringLocalization("tooltip.tier3CellRestriction");
            break;
        }
        if (restriction != "")
            info.add(restriction);
    }
}
