/*
 * Defines a chamber block that must touch exactly one reactor block on its six faces and passes
 * player activation on to that reactor. Its metadata is the ReactorChamberType ordinal, from 0 to
 * 4, and it picks the textures, the creative-tab entries and the client effects. findReactor
 * probes the neighbours with isReactorAt. func_71930_b counts reactor neighbours, and func_71863_a
 * checks that count again and removes the chamber when the rule fails. The chamber's tile entity
 * comes from createTileEntity, which picks a steam or an electric chamber from a global flag.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;
import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.ModItems;

public class BlockReactorChamber extends BlockContainer
{
    /**
     * Indexed as [meta][face], where face 0 is the top/bottom icon and face 1 is the side icon. It
     * stays null until func_94332_a has run.
     */
    private Icon[][] icons;

    public BlockReactorChamber(int blockID)
    {
        super(blockID, Material.field_76243_f);
        this.func_71848_c(2.0F);
        this.func_71894_b(5.0F);
        this.func_71884_a(field_71977_i);
        this.func_71864_b("blockReactorChamber");
        this.func_71849_a(AdvancedReactors.tabAR);
        this.func_71907_b(true);
    }

    @Override
    public boolean hasTileEntity(int meta)
    {
        return true;
    }

    @Override
    public TileEntity func_72274_a(World world)
    {
        return null;
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        // The flag is read each time a tile entity is created and metadata is ignored, so all
        // chamber types get the same tile class.
        if (AdvancedReactors.enableSteamReactor)
        {
            return new TileEntityReactorChamberSteam();
        }
        else
        {
            return new TileEntityReactorChamberElectric();
        }
    }

    // ---- Textures ----
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister register)
    {
        // There is one row per enum value, so the metadata range 0..4 is the valid first index.
        icons = new Icon[ReactorChamberType.values().length][2];
        for (ReactorChamberType chamber : ReactorChamberType.values())
        {
            int meta = chamber.ordinal();
            // Texture names count from 1, so meta 0 (BASIC) loads reactorchamber1_topbottom and
            // meta 4 (ENDER) loads reactorchamber5_side.
            icons[meta][0] = register.func_94245_a(String.format("advancedreactors:reactorchamber%d_topbottom", meta + 1));
            icons[meta][1] = register.func_94245_a(String.format("advancedreactors:reactorchamber%d_side", meta + 1));
        }
    }

    // ---- Drops ----
    public int getMetadata(int meta)
    {
        return meta;
    }

    @Override
    public int func_71885_a(int meta, Random random, int fortune)
    {
        // The same id is returned for every metadata, random and fortune value.
        return Config.highTempMachineBlockId;
    }

    @Override
    public int func_71899_b(int meta)
    {
        // Returns 0 for every metadata.
        return 0;
    }

    // ---- Rendering ----
    @Override
    public Icon func_71858_a(int side, int meta)
    {
        // Sides 0 and 1 use the top/bottom icon and the other four sides use the side icon. meta
        // is used directly as an array index, so it must be from 0 to 4.
        if (side == 0 || side == 1)
        {
            return icons[meta][0];
        }
        else
        {
            return icons[meta][1];
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71862_a(World world, int xCoord, int yCoord, int zCoord, Random rand)
    {
        ChunkCoordinates coords = findReactor(world, xCoord, yCoord, zCoord);
        if (coords == null)
        {
            // A chamber with no adjacent reactor shows no effects at all.
            return;
        }
        TileEntity te = world.func_72796_p(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
        if (!(te instanceof TileEntityNuclearReactor))
        {
            super.func_71862_a(world, xCoord, yCoord, zCoord, rand);
            return;
        }

        // Only metadata 3 (INFERNAL) and 4 (ENDER) get their own particles. Every type still gets
        // the heat-based smoke below.
        int meta = world.func_72805_g(xCoord, yCoord, zCoord);

        switch (meta)
        {
        case 3:
            // Each call has a 1-in-100 chance of one lava particle and pop sound at a random point
            // on the block's top edge.
            if (rand.nextInt(100) < 1)
            {
                double particleX = (float) xCoord + rand.nextFloat();
                double particleY = (float) yCoord + this.field_72022_cl;
                double particleZ = (float) zCoord + rand.nextFloat();
                world.func_72869_a("lava", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                world.func_72980_b(particleX, particleY, particleZ, "liquid.lavapop", 0.2F + rand.nextFloat() * 0.2F, 0.9F + rand.nextFloat() * 0.15F, false);
            }
            break;
        case 4:
            // nextInt(2) is 0 or 1, so each offset is -1 or +1. The particle starts 0.125 from the
            // centre toward a random corner and moves outward in that direction.
            int offsetX = rand.nextInt(2) * 2 - 1;
            int offsetZ = rand.nextInt(2) * 2 - 1;
            double particleX = xCoord + 0.5D + 0.125D * offsetX;
            double particleY = (double) yCoord + rand.nextFloat();
            double particleZ = zCoord + 0.5D + 0.125D * offsetZ;
            double velX = rand.nextFloat() * offsetX;
            double velY = (rand.nextFloat() - 0.5D) * 0.125D;
            double velZ = rand.nextFloat() * offsetZ;
            world.func_72869_a("portal", particleX, particleY, particleZ, velX, velY, velZ);
            break;
        }

        // The heat ratio is scaled to 0..4 and truncated. For example, a ratio of 0.8 gives (int)
        // 3.2 = 3.
        int flames = (int) (4.0F * ((TileEntityNuclearReactor) te).getHeatRatio());
        if (flames > 0)
        {
            // The count is then randomised: nextInt(3) gives 0 to 2 smoke particles. With 2 smoke,
            // (int) sqrt(2) = 1 flame follows, so there are always fewer flames than smoke
            // particles.
            flames = rand.nextInt(flames);
            for (int i = 0; i < flames; ++i)
            {
                world.func_72869_a("smoke", (float) xCoord + rand.nextFloat(), (float) yCoord + 0.95D, (float) zCoord + rand.nextFloat(), 0.0D, 0.0D, 0.0D);
            }
            flames = (int) Math.sqrt(flames);
            for (int i = 0; i < flames; ++i)
            {
                world.func_72869_a("flame", (float) xCoord + rand.nextFloat(), (float) yCoord + 0.95D, (float) zCoord + rand.nextFloat(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    // --- Validation ----

    // A chamber may only touch exactly one reactor.
    @Override
    public boolean func_71930_b(World world, int xCoord, int yCoord, int zCoord)
    {
        // Each of the six face neighbours is checked, so no reactor and two or more reactors both
        // fail.
        int count = 0;
        if (isReactorAt(world, xCoord + 1, yCoord, zCoord))
            count++;
        if (isReactorAt(world, xCoord - 1, yCoord, zCoord))
            count++;
        if (isReactorAt(world, xCoord, yCoord + 1, zCoord))
            count++;
        if (isReactorAt(world, xCoord, yCoord - 1, zCoord))
            count++;
        if (isReactorAt(world, xCoord, yCoord, zCoord + 1))
            count++;
        if (isReactorAt(world, xCoord, yCoord, zCoord - 1))
            count++;
        return (count == 1);
    }

    public boolean isReactorAt(World world, int x, int y, int z)
    {
        TileEntity check = world.func_72796_p(x, y, z);
        // Both the tile entity class and the block id must match, so a reactor tile entity under a
        // different block does not count.
        return (check != null && check instanceof TileEntityNuclearReactor && world.func_72798_a(x, y, z) == ModItems.blockReactor.field_71990_ca);
    }

    // ---- Interactions ----
    private ChunkCoordinates findReactor(World world, int x, int y, int z)
    {
        // The probe order is +x, -x, +y, -y, +z, -z, and the first match is returned. If no
        // neighbour is a reactor, the result is null.
        if (isReactorAt(world, x + 1, y, z))
        {
            return new ChunkCoordinates(x + 1, y, z);
        }
        else if (isReactorAt(world, x - 1, y, z))
        {
            return new ChunkCoordinates(x - 1, y, z);
        }
        else if (isReactorAt(world, x, y + 1, z))
        {
            return new ChunkCoordinates(x, y + 1, z);
        }
        else if (isReactorAt(world, x, y - 1, z))
        {
            return new ChunkCoordinates(x, y - 1, z);
        }
        else if (isReactorAt(world, x, y, z + 1))
        {
            return new ChunkCoordinates(x, y, z + 1);
        }
        else if (isReactorAt(world, x, y, z - 1))
        {
            return new ChunkCoordinates(x, y, z - 1);
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        ChunkCoordinates coords = findReactor(world, x, y, z);

        // Player, side and hit position are passed to the reactor block's own handler unchanged.
        // Without an adjacent reactor, the method returns false.
        return (coords != null && ModItems.blockReactor.func_71903_a(world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, player, side, hitX, hitY, hitZ));
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighbourId)
    {
        // The adjacency rule is checked again on every neighbour update, so removing the reactor
        // or placing a second one next to the chamber fails here.
        if (!func_71930_b(world, x, y, z))
        {
            int metadata = world.func_72805_g(x, y, z);
            // The stack keeps the chamber's metadata, so its type is preserved. The position is
            // then rewritten with id 0, meta 0 and flags 0x07.
            this.func_71929_a(world, x, y, z, new ItemStack(world.func_72798_a(x, y, z), 1, metadata));
            world.func_72832_d(x, y, z, 0, 0, 0x07);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71879_a(int id, CreativeTabs tab, List list)
    {
        for (ReactorChamberType chamber : ReactorChamberType.values())
        {
            // Adds one stack per chamber type, with the ordinal as damage, so there are five
            // entries, 0 to 4.
            list.add(new ItemStack(this, 1, chamber.ordinal()));
        }
    }
}
