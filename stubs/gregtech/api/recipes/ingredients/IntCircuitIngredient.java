// Stand-in for the host mod's programmed circuits: one circuit item per number.
package gregtech.api.recipes.ingredients;

import net.minecraft.item.ItemStack;

public class IntCircuitIngredient {
    public static ItemStack getIntegratedCircuit(int number) {
        return new ItemStack("circuit" + number, 1);
    }
}
