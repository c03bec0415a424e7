/*
 * A block with no tile entity and no behaviour of its own: its constructor passes 2.0, 5.0 and a
 * shared Block field to three setters and sets the mod's tab, and the client registers the single
 * icon advancedreactors:highTempMachine.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;

import teltezo.mods.advancedreactors.AdvancedReactors;

/**
 * Plain machine block that reactor chambers are built on, and that a chamber drops when broken.
 */
public class BlockHighTempMachine extends Block
{
    public BlockHighTempMachine(int blockID)
    {
        super(blockID, Material.field_76243_f);
        this.func_71848_c(2.0F);
        this.func_71894_b(5.0F);
        this.func_71884_a(field_71977_i);
        this.func_71849_a(AdvancedReactors.tabAR);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister register)
    {
        this.field_94336_cN = register.func_94245_a("advancedreactors:highTempMachine");
    }
}
