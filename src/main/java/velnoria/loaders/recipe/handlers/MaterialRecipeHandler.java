/*
 * Replaces the electric blast furnace recipes that turn a material's dust, and its magnetic
 * variant's dust, into ingots with a new set built from the material's blast property. register
 * attaches processEBFRecipe to the dust prefix, and each call first derives duration, power and
 * vacuum freezer values. When a blast temperature is set, it then removes the existing gas-free
 * and gas recipes and the liquid helium vacuum freezer recipe. Finally it registers one gas-free
 * and several gas-shortened recipes per dust, plus a fluid-free hot ingot cooling recipe. Removal
 * must run before registration because some new recipes reuse removed input sets.
 */
package velnoria.loaders.recipe.handlers;

import gregtech.api.GTValues;
import gregtech.api.fluids.store.FluidStorageKeys;
import gregtech.api.recipes.GTRecipeHandler;
import gregtech.api.recipes.RecipeMaps;
import gregtech.api.recipes.ingredients.IntCircuitIngredient;
import gregtech.api.unification.OreDictUnifier;
import gregtech.api.unification.material.Material;
import gregtech.api.unification.material.Materials;
import gregtech.api.unification.material.properties.BlastProperty;
import gregtech.api.unification.material.properties.IngotProperty;
import gregtech.api.unification.material.properties.PropertyKey;
import gregtech.api.unification.ore.OrePrefix;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

/**
 * Holds only static members; the state it changes is GregTech's recipe maps, which each
 * processEBFRecipe call edits.
 */
public class MaterialRecipeHandler {

    /**
     * Attaches processEBFRecipe to the dust prefix, keyed on the blast property, so GregTech hands
     * it each such material with its BlastProperty; in this document register is reached only
     * through RecipeHandler.load.
     */
    static void register() {
        OrePrefix.dust.addProcessingHandler(PropertyKey.BLAST, MaterialRecipeHandler::processEBFRecipe);
    }

    /**
     * dustPrefix is the prefix the handler was attached to and is reused as the input prefix of
     * every blast recipe built here; property supplies the temperature and the optional overrides.
     */
    static void processEBFRecipe(OrePrefix dustPrefix, Material material, BlastProperty property) {
        // A material that generates a hot ingot leaves the furnace hot and gets the vacuum freezer
        // step at the end; any other material yields a plain ingot straight away.
        boolean hasHotIngot = OrePrefix.ingotHot.doGenerateItem(material);
        ItemStack ingotStack = OreDictUnifier.get(hasHotIngot ? OrePrefix.ingotHot : OrePrefix.ingot, material);
        int blastTemp = property.getBlastTemperature();
        int duration = property.getDurationOverride();
        int energy = property.getEUtOverride();
        // For the vacuum values only -1 means unset, so an override of 0 is kept, unlike duration
        // and energy below, where any value of 0 or less falls back to a default.
        int vacuumEnergy = property.getVacuumEUtOverride() != -1 ? property.getVacuumEUtOverride() :
                GTValues.VA[GTValues.MV];
        // The cast binds to getMass() before the multiply, so a mass of 56 gives 56 * 3 = 168
        // ticks.
        int vacuumDuration = property.getVacuumDurationOverride() != -1 ? property.getVacuumDurationOverride() :
                (int) material.getMass() * 3;

        // Read without a null check at both magnetic-material tests below, so a material reaching
        // this handler must also have an ingot property.
        IngotProperty ingotProperty = material.getProperty(PropertyKey.INGOT);

        // Default time grows with mass and temperature: mass 56 at temperature 1000 gives 56 *
        // 1000 / 50 = 1120 ticks; the long divisor keeps the division in long arithmetic before
        // narrowing to int, and the floor of 1 covers a zero mass or temperature.
        if (duration <= 0) {
            duration = Math.max(1, (int) (material.getMass() * blastTemp / 50L));
        }
        // Any EUt override of 0 or less falls back to the MV entry of GTValues.VA.
        if (energy <= 0) {
            energy = GTValues.VA[GTValues.MV];
        }
        // Removal runs only for a positive blast temperature; with 0 or less nothing is removed,
        // yet the recipes below are still registered. It must precede registration because the
        // circuit 1 and nitrogen 1000 input sets match new recipes, so removing afterwards would
        // delete those too.
        if (blastTemp > 0) {
            // Removes the gas-free recipe, keyed by the dust plus circuit 1 with no fluid.
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                    OreDictUnifier.get(OrePrefix.dust, material),
                    IntCircuitIngredient.getIntegratedCircuit(1));
            // The five existing gas recipes share dust plus circuit 2 and are told apart by fluid
            // and amount; apart from nitrogen's 1000, these amounts differ from the ones
            // registered below.
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                    new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, material),
                            IntCircuitIngredient.getIntegratedCircuit(2)},
                    new FluidStack[]{Materials.Nitrogen.getFluid(1000)});
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                    new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, material),
                            IntCircuitIngredient.getIntegratedCircuit(2)},
                    new FluidStack[]{Materials.Helium.getFluid(100)});
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                    new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, material),
                            IntCircuitIngredient.getIntegratedCircuit(2)},
                    new FluidStack[]{Materials.Argon.getFluid(50)});
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                    new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, material),
                            IntCircuitIngredient.getIntegratedCircuit(2)},
                    new FluidStack[]{Materials.Neon.getFluid(25)});
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                    new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, material),
                            IntCircuitIngredient.getIntegratedCircuit(2)},
                    new FluidStack[]{Materials.Krypton.getFluid(10)});
            // Removes the hot ingot cooling recipe that takes 500 of liquid helium whatever
            // hasHotIngot is, while the fluid-free replacement at the end is added only when
            // hasHotIngot holds.
            GTRecipeHandler.removeRecipesByInputs(RecipeMaps.VACUUM_RECIPES,
                    new ItemStack[]{OreDictUnifier.get(OrePrefix.ingotHot, material)},
                    new FluidStack[]{Materials.Helium.getFluid(FluidStorageKeys.LIQUID, 500)});
            // The magnetic variant's dust gets the same six blast removals but no vacuum freezer
            // removal.
            if (ingotProperty.getMagneticMaterial() != null) {
                GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                        OreDictUnifier.get(OrePrefix.dust, ingotProperty.getMagneticMaterial()),
                        IntCircuitIngredient.getIntegratedCircuit(1));
                GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                        new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, ingotProperty.getMagneticMaterial()),
                                IntCircuitIngredient.getIntegratedCircuit(2)},
                        new FluidStack[]{Materials.Nitrogen.getFluid(1000)});
                GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                        new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, ingotProperty.getMagneticMaterial()),
                                IntCircuitIngredient.getIntegratedCircuit(2)},
                        new FluidStack[]{Materials.Helium.getFluid(100)});
                GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                        new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, ingotProperty.getMagneticMaterial()),
                                IntCircuitIngredient.getIntegratedCircuit(2)},
                        new FluidStack[]{Materials.Argon.getFluid(50)});
                GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                        new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, ingotProperty.getMagneticMaterial()),
                                IntCircuitIngredient.getIntegratedCircuit(2)},
                        new FluidStack[]{Materials.Neon.getFluid(25)});
                GTRecipeHandler.removeRecipesByInputs(RecipeMaps.BLAST_RECIPES,
                        new ItemStack[]{OreDictUnifier.get(OrePrefix.dust, ingotProperty.getMagneticMaterial()),
                                IntCircuitIngredient.getIntegratedCircuit(2)},
                        new FluidStack[]{Materials.Krypton.getFluid(10)});
            }

        }
        // Built before the base material's recipes with identical temperature, timing and power,
        // so both dusts cost the same to smelt; every gas recipe shares circuit 2 and differs only
        // by fluid.
        if (ingotProperty.getMagneticMaterial() != null) {
            // the magnetic form of the material smelts into the same ingot
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .circuitMeta(1)
                    .blastFurnaceTemp(blastTemp)
                    .duration(duration)
                    .EUt(energy)
                    .buildAndRegister();
            // same as above, just with Nitrogen
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Nitrogen.getFluid(1000))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.9))
                    .EUt(energy)
                    .buildAndRegister();
            // same as above, just with Helium
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Helium.getFluid(900))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.8))
                    .EUt(energy)
                    .buildAndRegister();
            // same as above, just with Neon
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Neon.getFluid(800))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.7))
                    .EUt(energy)
                    .buildAndRegister();
            // same as above, just with Argon
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Argon.getFluid(700))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.6))
                    .EUt(energy)
                    .buildAndRegister();
            // same as above, just with Krypton
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Krypton.getFluid(600))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.5))
                    .EUt(energy)
                    .buildAndRegister();
            // same as above, just with Xenon
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Xenon.getFluid(500))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.4))
                    .EUt(energy)
                    .buildAndRegister();
            // only when Oganesson has a fluid registered
            if (Materials.Oganesson.hasFluid()) {
                // 0.25 is the largest cut: 1120 ticks becomes 280.
                RecipeMaps.BLAST_RECIPES.recipeBuilder()
                        .input(dustPrefix, ingotProperty.getMagneticMaterial(), 1)
                        .outputs(ingotStack)
                        .fluidInputs(Materials.Oganesson.getFluid(250))
                        .circuitMeta(2)
                        .blastFurnaceTemp(blastTemp)
                        .duration((int) (duration * 0.25))
                        .EUt(energy)
                        .buildAndRegister();
            }

        }
        // Base dust recipes: circuit 1 without gas at full duration, then circuit 2 with one gas
        // each.
        if (material.hasProperty(PropertyKey.BLAST)) {
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .circuitMeta(1)
                    .blastFurnaceTemp(blastTemp)
                    .duration(duration)
                    .EUt(energy)
                    .buildAndRegister();
            // Each gas shortens the run by a fixed factor and the cast truncates: from 1120 ticks,
            // nitrogen gives 1008, helium 896, neon 784, argon 672, krypton 560 and xenon 448,
            // while a duration of 3 with nitrogen gives 2.7, cut to 2.
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Nitrogen.getFluid(1000))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.9))
                    .EUt(energy)
                    .buildAndRegister();
            // Gas amounts drop as the speed-up grows, from 1000 nitrogen through 900 helium down
            // to 500 xenon, while EUt stays the same for every recipe.
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Helium.getFluid(900))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.8))
                    .EUt(energy)
                    .buildAndRegister();
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Neon.getFluid(800))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.7))
                    .EUt(energy)
                    .buildAndRegister();
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Argon.getFluid(700))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.6))
                    .EUt(energy)
                    .buildAndRegister();
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Krypton.getFluid(600))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.5))
                    .EUt(energy)
                    .buildAndRegister();
            RecipeMaps.BLAST_RECIPES.recipeBuilder()
                    .input(dustPrefix, material, 1)
                    .outputs(ingotStack)
                    .fluidInputs(Materials.Xenon.getFluid(500))
                    .circuitMeta(2)
                    .blastFurnaceTemp(blastTemp)
                    .duration((int) (duration * 0.4))
                    .EUt(energy)
                    .buildAndRegister();
            // Same guard as in the magnetic block, so without the fluid each dust gets seven blast
            // recipes instead of eight.
            if (Materials.Oganesson.hasFluid()) {
                RecipeMaps.BLAST_RECIPES.recipeBuilder()
                        .input(dustPrefix, material, 1)
                        .outputs(ingotStack)
                        .fluidInputs(Materials.Oganesson.getFluid(250))
                        .circuitMeta(2)
                        .blastFurnaceTemp(blastTemp)
                        .duration((int) (duration * 0.25))
                        .EUt(energy)
                        .buildAndRegister();
            }
            // cool hot ingots in the vacuum freezer without any fluid input, when the material has them
            if (hasHotIngot) {
                // Uses the vacuum overrides or their defaults: with no overrides and mass 56, the
                // recipe takes 168 ticks at the MV entry of GTValues.VA.
                RecipeMaps.VACUUM_RECIPES.recipeBuilder()
                        .input(OrePrefix.ingotHot, material, 1)
                        .output(OrePrefix.ingot, material, 1)
                        .duration(vacuumDuration)
                        .EUt(vacuumEnergy)
                        .buildAndRegister();
            }
        }
    }
}
