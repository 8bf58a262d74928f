// Stand-in for Forge's FluidStack: a fluid name and an amount in mB, compared by value.
package net.minecraftforge.fluids;

public record FluidStack(String fluid, int amount) {
    @Override
    public String toString() {
        return amount + " mB " + fluid;
    }
}
