// Stand-in for the host mod's IngotProperty: an optional magnetic variant of the material.
package gregtech.api.unification.material.properties;

import gregtech.api.unification.material.Material;

public record IngotProperty(Material getMagneticMaterial) {
}
