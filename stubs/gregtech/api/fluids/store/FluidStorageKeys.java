// Stand-in for the host mod's fluid storage keys: the states a material's fluid can be in.
package gregtech.api.fluids.store;

public enum FluidStorageKeys {
    GAS, LIQUID
}
