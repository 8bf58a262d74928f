// Stand-in for the host mod's GTValues: the voltage tiers that the mod reads.
package gregtech.api;

public class GTValues {
    public static final int MV = 2;
    /** Usable EU/t of each tier, ULV to EV. */
    public static final int[] VA = {7, 30, 120, 480, 1920};
}
