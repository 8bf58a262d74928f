/*
 * Constant strings naming the mod's identifier, display name and version, read elsewhere such as
 * by the logger.
 */
package velnoria;

public class Tags {
    public static final String MODID = "velnoria";
    public static final String MODNAME = "GregTech CEu: Gaseous Blast Handler";
    public static final String VERSION = "1.0.0";

    private Tags() {}
}
