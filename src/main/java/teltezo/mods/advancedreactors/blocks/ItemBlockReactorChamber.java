/*
 * Item form of the reactor chamber, whose damage value is the ReactorChamberType ordinal. Its name
 * and icon follow that type. The tooltip lists a heat penalty or bonus, any positive
 * blast-resistance bonus as a percentage, and an extra line for the ender chamber's vent value.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamber;
import teltezo.mods.advancedreactors.util.ModItems;

public class ItemBlockReactorChamber extends ItemBlockWithMetadata
{
    public ItemBlockReactorChamber(int id)
    {
        super(id, ModItems.blockReactorChamber);
        this.func_77655_b("multiBlockNuclearReactorChamber");
    }

    @Override
    public String func_77667_c(ItemStack itemStack)
    {
        return ReactorChamberType.getNameForMeta(itemStack.func_77960_j());
    }

    @Override
    public Icon func_77617_a(int damage)
    {
        // Side 2 is not 0 or 1, so the item always shows the block's side texture.
        return ModItems.blockReactorChamber.func_71858_a(2, damage);
    }

    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List info, boolean debug)
    {
        int damage = itemStack.func_77960_j();
        String tooltip;

        int heat = ReactorChamberType.getHeatBonusForMeta(damage);
        // Negative and positive bonuses use different keys, and zero (BASIC) adds no heat line.
        // CONTAINMENT shows a penalty of -1000, and HEATCAPACITY shows a bonus of 6000.
        if (heat < 0)
        {
            tooltip = LanguageRegistry.instance().getStringLocalization("tooltip.heatPenalty");
            if (tooltip != "")
                info.add(tooltip.replace("@AMOUNT", String.valueOf(heat)));
        }
        else if (heat > 0)
        {
            tooltip = LanguageRegistry.instance().getStringLocalization("tooltip.heatBonus");
            if (tooltip != "")
                info.add(tooltip.replace("@AMOUNT", String.valueOf(heat)));
        }

        float blast = ReactorChamberType.getBlastResistBonusForMeta(damage);
        // Only positive values are listed, so the -0.05 on HEATCAPACITY and ENDER is not shown.
        if (blast > 0)
        {
            tooltip = LanguageRegistry.instance().getStringLocalization("tooltip.blastResist");
            if (tooltip != "")
                info.add(tooltip.replace("@AMOUNT", String.valueOf((int) (100.0F * blast))));
        }

        // Damage 4 is ENDER.
        if (damage == 4)
        {
            tooltip = LanguageRegistry.instance().getStringLocalization("tooltip.enderChamberBonus");
            if (tooltip != "")
                info.add(tooltip.replace("@AMOUNT", String.valueOf(TileEntityReactorChamber.ENDERCHAMBER_VENT)));
        }
    }
}
