// Stand-in for the game and the host mod: creates blast materials, registers the host's own blast and
// vacuum freezer recipes, loads the mod as Forge would, runs the dust handlers and prints both recipe maps.
package host;

import velnoria.GBHMod;

import gregtech.api.GTValues;
import gregtech.api.fluids.store.FluidStorageKeys;
import gregtech.api.recipes.RecipeMap;
import gregtech.api.recipes.RecipeMaps;
import gregtech.api.unification.OreDictUnifier;
import gregtech.api.unification.material.Material;
import gregtech.api.unification.material.Materials;
import gregtech.api.unification.material.event.MaterialEvent;
import gregtech.api.unification.material.properties.BlastProperty;
import gregtech.api.unification.material.properties.IngotProperty;
import gregtech.api.unification.material.properties.PropertyKey;
import gregtech.api.unification.ore.OrePrefix;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

public class HostRun {

    public static void main(String[] args) throws ReflectiveOperationException {
        Material magnetic = new Material("SteelMagnetic", 56).setProperty(PropertyKey.INGOT, new IngotProperty(null));
        List<Material> materials = List.of(
                blastMaterial("Steel", 56, new BlastProperty(1000, -1, -1, -1, -1), magnetic),
                blastMaterial("Tungsten", 184, new BlastProperty(3600, 900, 480, 300, 480), null));
        load();
        materials.forEach(OrePrefix.dust::runHandlers);
        for (RecipeMap map : List.of(RecipeMaps.BLAST_RECIPES, RecipeMaps.VACUUM_RECIPES)) {
            map.getRecipes().forEach(recipe -> System.out.println(map + ": " + recipe));
        }
    }

    public static Material blastMaterial(String name, long mass, BlastProperty blast, Material magnetic) {
        return new Material(name, mass).setProperty(PropertyKey.BLAST, blast)
                .setProperty(PropertyKey.INGOT, new IngotProperty(magnetic));
    }

    /** Adds the host's own dust handler, then loads the mod; once per run. */
    public static void load() throws ReflectiveOperationException {
        OrePrefix.dust.addProcessingHandler(PropertyKey.BLAST, HostRun::registerHostRecipes);
        GBHMod mod = new GBHMod();
        String modid = GBHMod.class.getAnnotation(Mod.class).modid();
        post(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(LogManager.getLogger(modid)));
        post(mod, SubscribeEvent.class, new MaterialEvent());
    }

    private static void post(Object mod, Class<? extends Annotation> marker, Object event)
            throws ReflectiveOperationException {
        // Calls each public annotated method, static or not, on the instance; Forge instead
        // registers the static methods of @EventBusSubscriber classes with an event bus.
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /**
     * Uses a fixed 400 ticks at MV and ignores the blast overrides, while GregTech's blast handler
     * derives duration and EUt from the material and its overrides.
     */
    private static void registerHostRecipes(OrePrefix dust, Material material, BlastProperty blast) {
        boolean hot = OrePrefix.ingotHot.doGenerateItem(material);
        ItemStack ingot = OreDictUnifier.get(hot ? OrePrefix.ingotHot : OrePrefix.ingot, material);
        Material magnetic = material.getProperty(PropertyKey.INGOT).getMagneticMaterial();
        FluidStack[][] gases = {{}, {Materials.Nitrogen.getFluid(1000)}, {Materials.Helium.getFluid(100)},
                {Materials.Argon.getFluid(50)}, {Materials.Neon.getFluid(25)}, {Materials.Krypton.getFluid(10)}};
        for (Material source : magnetic == null ? List.of(material) : List.of(material, magnetic)) {
            for (FluidStack[] gas : gases) {
                // circuit 1 without a fluid, circuit 2 with a gas
                RecipeMaps.BLAST_RECIPES.recipeBuilder().input(dust, source, 1).outputs(ingot).fluidInputs(gas)
                        .circuitMeta(gas.length + 1).blastFurnaceTemp(blast.getBlastTemperature())
                        .duration(400).EUt(GTValues.VA[GTValues.MV]).buildAndRegister();
            }
        }
        if (hot) {
            RecipeMaps.VACUUM_RECIPES.recipeBuilder().input(OrePrefix.ingotHot, material, 1)
                    .fluidInputs(Materials.Helium.getFluid(FluidStorageKeys.LIQUID, 500))
                    .output(OrePrefix.ingot, material, 1).duration(400).EUt(GTValues.VA[GTValues.MV])
                    .buildAndRegister();
        }
    }
}
