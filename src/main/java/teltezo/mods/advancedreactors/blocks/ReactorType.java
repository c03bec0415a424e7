/*
 * Holds the per-tier data of reactors. The ordinal is the metadata used by ItemBlockReactor, so
 * TIER1 is meta 0. Each tier gives a name, maximum heat, explosion scale and default grid size.
 * Every lookup returns 0, 0.0F or an empty name for metadata outside 0..2.
 */
package teltezo.mods.advancedreactors.blocks;

public enum ReactorType
{
    TIER1("nuclearReactor1", 10000, 1.0F, 3, 3),
    TIER2("nuclearReactor2", 12000, 0.85F, 4, 4),
    /**
     * Higher tiers hold more heat and have a larger grid but a smaller explosion scale: TIER3
     * allows 20000 heat, a 5 by 5 grid and a scale of 0.60.
     */
    TIER3("nuclearReactor3", 20000, 0.60F, 5, 5);

    public String blockName;
    public int maxHeat;
    public float explosionScale;
    public int defaultRows;
    public int defaultColumns;

    private ReactorType(String blockName, int maxHeat, float explosionScale, int defaultRows,
            int defaultColumns)
    {
        this.blockName = blockName;
        this.maxHeat = maxHeat;
        this.explosionScale = explosionScale;
        this.defaultRows = defaultRows;
        this.defaultColumns = defaultColumns;
    }

    public static int getMaxHeatForMeta(int meta)
    {
        if (meta >= 0 && meta < ReactorType.values().length)
        {
            return ReactorType.values()[meta].maxHeat;
        }
        return 0;
    }

    public static float getExplosionScaleForMeta(int meta)
    {
        // A zero scale for an unknown tier is returned instead of throwing.
        if (meta >= 0 && meta < ReactorType.values().length)
        {
            return ReactorType.values()[meta].explosionScale;
        }
        return 0.0F;
    }

    public static int getDefaultRowsForMeta(int meta)
    {
        // Rows and columns are separate lookups. Each tier here is square, so both give the same
        // value, for example 4 for meta 1.
        if (meta >= 0 && meta < ReactorType.values().length)
        {
            return ReactorType.values()[meta].defaultRows;
        }
        return 0;
    }

    public static int getDefaultColumnsForMeta(int meta)
    {
        if (meta >= 0 && meta < ReactorType.values().length)
        {
            return ReactorType.values()[meta].defaultColumns;
        }
        return 0;
    }

    public static String getNameForMeta(int meta)
    {
        if (meta >= 0 && meta < ReactorType.values().length)
        {
            return ReactorType.values()[meta].blockName;
        }
        return "";
    }
}
