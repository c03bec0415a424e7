/*
 * Reactor core block whose metadata, a ReactorType ordinal, picks the texture, the damage of the
 * dropped item and the creative entry, while the tile entity reads it as its tier. Tiles are
 * always made through Forge's createTileEntity, and their kind, steam or electric, follows
 * AdvancedReactors.enableSteamReactor at the moment of creation. A right-click on the server opens
 * GUI 0, which GuiHandler turns into the reactor's container and screen.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;

/**
 * Reactor core block. Its metadata is the ReactorType ordinal, which is the reactor's tier.
 */
public class BlockReactor extends BlockContainer
{
    /**
     * One icon per ReactorType, indexed by ordinal, which is also the metadata; filled only on the
     * client.
     */
    private Icon[] icons;

    public BlockReactor(int blockID)
    {
        super(blockID, Material.field_76243_f);
        this.func_71848_c(2.0F);
        this.func_71894_b(5.0F);
        this.func_71884_a(field_71977_i);
        this.func_71864_b("blockReactor");
        this.func_71849_a(AdvancedReactors.tabAR);
    }

    @Override
    public boolean hasTileEntity(int meta)
    {
        return true;
    }

    @Override
    public TileEntity func_72274_a(World world)
    {
        // Not used for creation: since hasTileEntity returns true, Forge asks createTileEntity
        // instead.
        return null;
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        // As for the chambers, the kind follows the global flag rather than the tier.
        if (AdvancedReactors.enableSteamReactor)
        {
            return new TileEntityNuclearReactorSteam();
        }
        else
        {
            return new TileEntityNuclearReactorElectric();
        }
    }

    // ---- Textures ----
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister register)
    {
        // Texture names are 1-based, so tier 0 loads reactor1.
        icons = new Icon[ReactorType.values().length];
        for (ReactorType reactor : ReactorType.values())
        {
            // For ordinal 0 this loads advancedreactors:reactor1, for ordinal 2
            // advancedreactors:reactor3.
            icons[reactor.ordinal()] = register.func_94245_a(String.format("advancedreactors:reactor%d", reactor.ordinal() + 1));
        }
    }

    @Override
    public Icon func_71858_a(int side, int meta)
    {
        // meta must be a ReactorType ordinal; any other value falls outside the array.
        return icons[meta];
    }

    // ---- Drops ----
    @Override
    public int func_71899_b(int meta)
    {
        // Dropped damage equals metadata, so a broken reactor keeps its tier when placed again.
        return meta;
    }

    // ---- Interactions ----
    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // The inventory screen is opened by the server, which hands the client its side.
        if (!world.field_72995_K)
        {
            player.openGui(AdvancedReactors.instance, 0, world, x, y, z);
        }
        // Returns true on both sides so the click is consumed on the client as well.
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71879_a(int id, CreativeTabs tab, List list)
    {
        // One entry per tier, with damage equal to the ordinal.
        for (ReactorType reactor : ReactorType.values())
        {
            list.add(new ItemStack(this, 1, reactor.ordinal()));
        }
    }
}
