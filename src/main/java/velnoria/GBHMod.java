package velnoria;

import velnoria.api.util.GBHLogger;
import velnoria.loaders.recipe.handlers.RecipeHandler;

import gregtech.api.unification.material.event.MaterialEvent;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's entry class: takes the mod's logger at pre-init and attaches the recipe handlers while the
 * host registers its materials.
 */
@Mod(modid = Tags.MODID, name = Tags.MODNAME, version = Tags.VERSION)
@Mod.EventBusSubscriber(modid = Tags.MODID)
public class GBHMod {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GBHLogger.init(event.getModLog());
    }

    @SubscribeEvent
    public static void registerMaterials(MaterialEvent event) {
        RecipeHandler.load();
    }
}
