/*
 * Holds the per-type data of reactor chambers. The ordinal doubles as block and item metadata, so
 * the order of the constants must not change. Each lookup returns a neutral value (0, 0.0F or an
 * empty name) for metadata outside the defined range.
 */
package teltezo.mods.advancedreactors.blocks;

public enum ReactorChamberType
{
    BASIC("reactorChamberBasic", 0, 0.0F),
    HEATCAPACITY("reactorChamberHeat", 6000, -0.05F),
    CONTAINMENT("reactorChamberContainment", -1000, 0.3F),
    INFERNAL("reactorChamberInfernal", 8000, 0.35F),
    /**
     * The fields are block name, heat bonus (a negative value is a penalty), and blast resistance
     * bonus as a fraction.
     */
    ENDER("reactorChamberEnder", -1000, -0.05F);

    public String blockName;
    public short heatbonus;
    public float blastResistBonus;

    private ReactorChamberType(String blockName, int heatBonus, float blastResistBonus)
    {
        this.blockName = blockName;
        // The value is narrowed to short. Every listed bonus fits in the short range.
        this.heatbonus = (short) heatBonus;
        this.blastResistBonus = blastResistBonus;
    }

    public static short getHeatBonusForMeta(int meta)
    {
        // The range check keeps bad item damage or metadata from throwing. Out-of-range input gets
        // a zero bonus instead.
        if (meta >= 0 && meta < ReactorChamberType.values().length)
        {
            return ReactorChamberType.values()[meta].heatbonus;
        }
        return 0;
    }

    public static float getBlastResistBonusForMeta(int meta)
    {
        if (meta >= 0 && meta < ReactorChamberType.values().length)
        {
            return ReactorChamberType.values()[meta].blastResistBonus;
        }
        return 0.0F;
    }

    public static String getNameForMeta(int meta)
    {
        if (meta >= 0 && meta < ReactorChamberType.values().length)
        {
            return ReactorChamberType.values()[meta].blockName;
        }
        return "";
    }
}
