// Stand-in for the host mod's material list: the gases that the mod reads, by atomic mass.
package gregtech.api.unification.material;

import static gregtech.api.fluids.store.FluidStorageKeys.GAS;
import static gregtech.api.fluids.store.FluidStorageKeys.LIQUID;

public class Materials {
    public static final Material Nitrogen = new Material("Nitrogen", 14).addFluid(GAS);
    public static final Material Helium = new Material("Helium", 4).addFluid(GAS).addFluid(LIQUID);
    public static final Material Neon = new Material("Neon", 20).addFluid(GAS);
    public static final Material Argon = new Material("Argon", 40).addFluid(GAS);
    public static final Material Krypton = new Material("Krypton", 84).addFluid(GAS);
    public static final Material Xenon = new Material("Xenon", 131).addFluid(GAS);
    /** Has no fluid until one is added. */
    public static final Material Oganesson = new Material("Oganesson", 294);
}
