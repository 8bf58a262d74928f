// Stand-in for the host mod's PropertyKey: a typed key to a material's property.
package gregtech.api.unification.material.properties;

public final class PropertyKey<T> {
    public static final PropertyKey<BlastProperty> BLAST = new PropertyKey<>();
    public static final PropertyKey<IngotProperty> INGOT = new PropertyKey<>();
}
