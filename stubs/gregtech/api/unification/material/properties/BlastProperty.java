// Stand-in for the host mod's BlastProperty: the blast temperature and its overrides, -1 meaning none.
package gregtech.api.unification.material.properties;

public record BlastProperty(int getBlastTemperature, int getDurationOverride, int getEUtOverride,
                            int getVacuumDurationOverride, int getVacuumEUtOverride) {
}
