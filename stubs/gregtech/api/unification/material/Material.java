// Stand-in for the host mod's Material: a name, a mass, properties by key and fluids by state.
package gregtech.api.unification.material;

import gregtech.api.fluids.store.FluidStorageKeys;
import gregtech.api.unification.material.properties.PropertyKey;

import net.minecraftforge.fluids.FluidStack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Material {
    private final String name;
    private final long mass;
    private final Map<PropertyKey<?>, Object> properties = new HashMap<>();
    /** The first fluid added is the material's own fluid. */
    private final Map<FluidStorageKeys, String> fluids = new LinkedHashMap<>();

    /**
     * A public constructor takes the mass directly here; GregTech builds materials through
     * Material.Builder and derives mass from the element or components.
     */
    public Material(String name, long mass) {
        this.name = name;
        this.mass = mass;
    }

    public <T> Material setProperty(PropertyKey<T> key, T property) {
        properties.put(key, property);
        return this;
    }

    public Material addFluid(FluidStorageKeys key) {
        fluids.put(key, name + " " + key.name().toLowerCase());
        return this;
    }

    public long getMass() {
        return mass;
    }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(PropertyKey<T> key) {
        return (T) properties.get(key);
    }

    public boolean hasProperty(PropertyKey<?> key) {
        return properties.containsKey(key);
    }

    public boolean hasFluid() {
        return !fluids.isEmpty();
    }

    public FluidStack getFluid(int amount) {
        return new FluidStack(fluids.values().iterator().next(), amount);
    }

    public FluidStack getFluid(FluidStorageKeys key, int amount) {
        return new FluidStack(fluids.get(key), amount);
    }

    @Override
    public String toString() {
        return name;
    }
}
