// Stand-in for the host mod's RecipeBuilder: collects a recipe and registers it in its map.
package gregtech.api.recipes;

import gregtech.api.recipes.ingredients.IntCircuitIngredient;
import gregtech.api.unification.material.Material;
import gregtech.api.unification.ore.OrePrefix;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import java.util.ArrayList;
import java.util.List;

public class RecipeBuilder {
    private final RecipeMap map;
    private final List<ItemStack> inputs = new ArrayList<>();
    private final List<FluidStack> fluidInputs = new ArrayList<>();
    private final List<ItemStack> outputs = new ArrayList<>();
    private int duration;
    private int EUt;
    private int blastFurnaceTemp;

    RecipeBuilder(RecipeMap map) {
        this.map = map;
    }

    /** An ore dictionary input: it names the item whether or not the material generates it. */
    public RecipeBuilder input(OrePrefix prefix, Material material, int count) {
        inputs.add(new ItemStack(prefix.name + material, count));
        return this;
    }

    /**
     * The circuit is an ordinary input here; GregTech adds it as a non-consumed ingredient.
     */
    public RecipeBuilder circuitMeta(int number) {
        inputs.add(IntCircuitIngredient.getIntegratedCircuit(number));
        return this;
    }

    public RecipeBuilder fluidInputs(FluidStack... fluids) {
        fluidInputs.addAll(List.of(fluids));
        return this;
    }

    public RecipeBuilder outputs(ItemStack... stacks) {
        outputs.addAll(List.of(stacks));
        return this;
    }

    public RecipeBuilder output(OrePrefix prefix, Material material, int count) {
        outputs.add(new ItemStack(prefix.name + material, count));
        return this;
    }

    public RecipeBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    public RecipeBuilder EUt(int EUt) {
        this.EUt = EUt;
        return this;
    }

    public RecipeBuilder blastFurnaceTemp(int blastFurnaceTemp) {
        this.blastFurnaceTemp = blastFurnaceTemp;
        return this;
    }

    /**
     * Registers without checks; GregTech validates first and does not register a recipe with zero
     * duration.
     */
    public void buildAndRegister() {
        map.getRecipes().add(new Recipe(List.copyOf(inputs), List.copyOf(fluidInputs), List.copyOf(outputs),
                duration, EUt, blastFurnaceTemp));
    }
}
