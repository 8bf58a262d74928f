/*
 * Runs the whole load once in a fixed order, then checks the blast furnace and vacuum freezer maps
 * it fills. The materials and RecipeMaps are static and shared, so every test reads the same maps,
 * and load() must finish before any ladder() call. steps() and ladder() give actual and expected
 * recipes in the same shape, compared by record equality, so names, counts, amounts and the order
 * of recipes and inputs all matter.
 */
package velnoria;

import velnoria.api.util.GBHLogger;

import gregtech.api.fluids.store.FluidStorageKeys;
import gregtech.api.recipes.Recipe;
import gregtech.api.recipes.RecipeMap;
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

import host.HostRun;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Loads the mod once through the host run, then reads the recipe maps that it left.
 */
class GBHModTest {
    /**
     * Has an ingot property but no blast property, so blast-keyed dust handlers skip it; its blast
     * recipes come only through Steel's IngotProperty.
     */
    private static final Material MAGNETIC = new Material("SteelMagnetic", 56)
            .setProperty(PropertyKey.INGOT, new IngotProperty(null));
    /**
     * 1000 K is not above 1750, so Steel has no hot ingot and its blast recipes give the plain
     * ingot.
     */
    private static final Material STEEL = HostRun.blastMaterial("Steel", 56, noOverrides(1000), MAGNETIC);
    /**
     * 1941 K is above 1750, so Titanium gets a hot ingot and so a vacuum freezer recipe.
     */
    private static final Material TITANIUM = HostRun.blastMaterial("Titanium", 48, noOverrides(1941), null);
    /**
     * Every override is positive: blast duration 300, EUt 600, vacuum duration 250, vacuum EUt
     * 480.
     */
    private static final Material TUNGSTEN = HostRun.blastMaterial("Tungsten", 184,
            new BlastProperty(3600, 300, 600, 250, 480), null);
    private static final Material ZERO = HostRun.blastMaterial("Zero", 10, noOverrides(0), null);
    private static final Material OSMIUM = HostRun.blastMaterial("Osmium", 190, noOverrides(1000), null);
    private static String loggerBeforePreInit;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // Read before HostRun.load posts the pre-init event, which hands GBHLogger a logger named
        // by mod id.
        loggerBeforePreInit = GBHLogger.log.getName();
        HostRun.load();
        // These four run while Oganesson still has no fluid, so their ladders end at xenon; Osmium
        // runs after the gas is added and alone gets the eighth step.
        List.of(STEEL, TITANIUM, TUNGSTEN, ZERO).forEach(OrePrefix.dust::runHandlers);
        Materials.Oganesson.addFluid(FluidStorageKeys.GAS);
        OrePrefix.dust.runHandlers(OSMIUM);
    }

    private static BlastProperty noOverrides(int temperature) {
        return new BlastProperty(temperature, -1, -1, -1, -1);
    }

    private static List<Recipe> recipes(RecipeMap map, OrePrefix prefix, Material material) {
        ItemStack input = OreDictUnifier.get(prefix, material);
        // A recipe matches when one of its inputs equals the unifier's stack: same item name,
        // count of one.
        return map.getRecipes().stream().filter(recipe -> recipe.inputs().contains(input)).toList();
    }

    /** Each blast recipe of the material's dust as its item inputs, fluid inputs and duration. */
    private static List<List<Object>> steps(Material material) {
        // Recipes come back in registration order, which the ladder comparison depends on.
        return recipes(RecipeMaps.BLAST_RECIPES, OrePrefix.dust, material).stream()
                .map(recipe -> List.<Object>of(recipe.inputs(), recipe.fluidInputs(), recipe.duration())).toList();
    }

    /** The mod's ladder: circuit 1, then the gases in order, with the given durations. */
    private static List<List<Object>> ladder(Material material, int... durations) {
        ItemStack dust = OreDictUnifier.get(OrePrefix.dust, material);
        // List.of evaluates every entry, so Oganesson.getFluid runs even for seven-step ladders
        // and would fail on the stub's empty fluid map before load() adds the gas.
        List<FluidStack> gases = List.of(Materials.Nitrogen.getFluid(1000), Materials.Helium.getFluid(900),
                Materials.Neon.getFluid(800), Materials.Argon.getFluid(700), Materials.Krypton.getFluid(600),
                Materials.Xenon.getFluid(500), Materials.Oganesson.getFluid(250));
        List<List<Object>> ladder = new ArrayList<>();
        for (int i = 0; i < durations.length; i++) {
            // Step 0 is circuit 1 with no fluid, step i is circuit 2 with gases[i - 1]: eight
            // durations reach Oganesson at 250 mB, seven stop at Xenon.
            ladder.add(List.of(List.of(dust, IntCircuitIngredient.getIntegratedCircuit(i == 0 ? 1 : 2)),
                    i == 0 ? List.of() : List.of(gases.get(i - 1)), durations[i]));
        }
        return ladder;
    }

    @Test
    void loggerIsNamedAfterTheModUntilPreInitHandsItTheModLog() {
        assertEquals(Tags.MODNAME, loggerBeforePreInit);
        assertEquals(Tags.MODID, GBHLogger.log.getName());
    }

    @Test
    void blastRecipesOfMaterialAndMagneticVariantAreReplacedByTheGasLadder() {
        // 1120 is 56 × 1000 / 50, Steel's mass times its temperature over 50; each step is 112, a
        // tenth of that, less.
        int[] durations = {1120, 1008, 896, 784, 672, 560, 448};
        assertEquals(ladder(STEEL, durations), steps(STEEL));
        assertEquals(ladder(MAGNETIC, durations), steps(MAGNETIC));
        // The magnetic variant's recipes share Steel's ingot output, its temperature and the MV
        // rate of 120 EU/t.
        for (Material material : List.of(STEEL, MAGNETIC)) {
            for (Recipe recipe : recipes(RecipeMaps.BLAST_RECIPES, OrePrefix.dust, material)) {
                assertEquals(List.of(new ItemStack("ingotSteel", 1)), recipe.outputs());
                assertEquals(120, recipe.EUt());
                assertEquals(1000, recipe.blastFurnaceTemp());
            }
        }
    }

    @Test
    void vacuumFreezerRecipeTakesNoFluidAndMassTimesThreeTicks() {
        List<Recipe> recipes = recipes(RecipeMaps.VACUUM_RECIPES, OrePrefix.ingotHot, TITANIUM);
        assertEquals(1, recipes.size());
        assertEquals(List.of(), recipes.get(0).fluidInputs());
        assertEquals(List.of(new ItemStack("ingotTitanium", 1)), recipes.get(0).outputs());
        // 144 is Titanium's mass of 48 times 3 ticks.
        assertEquals(144, recipes.get(0).duration());
        assertEquals(120, recipes.get(0).EUt());
        // Steel at 1000 K has no hot ingot, so nothing is cooled into its ingot.
        assertEquals(List.of(), RecipeMaps.VACUUM_RECIPES.getRecipes().stream()
                .filter(recipe -> recipe.outputs().contains(new ItemStack("ingotSteel", 1))).toList());
    }

    @Test
    void positiveOverridesAndHotIngotOutput() {
        // The duration override 300 leads, then each step drops by 30, a tenth of it.
        assertEquals(ladder(TUNGSTEN, 300, 270, 240, 210, 180, 150, 120), steps(TUNGSTEN));
        for (Recipe recipe : recipes(RecipeMaps.BLAST_RECIPES, OrePrefix.dust, TUNGSTEN)) {
            assertEquals(List.of(new ItemStack("ingotHotTungsten", 1)), recipe.outputs());
            assertEquals(600, recipe.EUt());
        }
        Recipe vacuum = recipes(RecipeMaps.VACUUM_RECIPES, OrePrefix.ingotHot, TUNGSTEN).get(0);
        assertEquals(List.of(250, 480), List.of(vacuum.duration(), vacuum.EUt()));
    }

    @Test
    void oganessonWithAFluidAddsTheQuarterStep() {
        // 3800 is 190 × 1000 / 50, falling by 380 a step; the Oganesson step is 950, a quarter of
        // 3800.
        assertEquals(ladder(OSMIUM, 3800, 3420, 3040, 2660, 2280, 1900, 1520, 950), steps(OSMIUM));
    }

    @Test
    void blastTemperatureOfZeroRemovesNothing() {
        List<List<Object>> steps = steps(ZERO);
        // 13 is the host's six recipes plus a seven-step ladder, as nothing was removed.
        assertEquals(13, steps.size());
        // Index 2 is the host's third recipe, 100 mB helium, so the host's recipes are still
        // there.
        assertEquals(List.of(Materials.Helium.getFluid(100)), steps.get(2).get(1));
    }
}
