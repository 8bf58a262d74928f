// Stand-in for the host mod's Recipe: what a machine takes and gives, for how long and at what power.
package gregtech.api.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import java.util.List;

public record Recipe(List<ItemStack> inputs, List<FluidStack> fluidInputs, List<ItemStack> outputs,
                     int duration, int EUt, int blastFurnaceTemp) {
}
