// Stand-in for the host mod's GTRecipeHandler: removes recipes by their exact inputs, in any order.
package gregtech.api.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import java.util.ArrayList;
import java.util.List;

public class GTRecipeHandler {
    public static void removeRecipesByInputs(RecipeMap map, ItemStack... items) {
        removeRecipesByInputs(map, items, new FluidStack[0]);
    }

    /**
     * Removes every exact match here; GregTech's version finds one recipe with findRecipe and
     * removes only that.
     */
    public static void removeRecipesByInputs(RecipeMap map, ItemStack[] items, FluidStack[] fluids) {
        map.getRecipes().removeIf(recipe -> sameStacks(recipe.inputs(), items) &&
                sameStacks(recipe.fluidInputs(), fluids));
    }

    private static boolean sameStacks(List<?> stacks, Object[] wanted) {
        List<Object> rest = new ArrayList<>(stacks);
        for (Object stack : wanted) {
            if (!rest.remove(stack)) {
                return false;
            }
        }
        return rest.isEmpty();
    }
}
