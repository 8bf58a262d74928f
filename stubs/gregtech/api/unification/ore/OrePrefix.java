// Stand-in for the host mod's OrePrefix: which materials have the item, and the handlers run for them.
package gregtech.api.unification.ore;

import gregtech.api.unification.material.Material;
import gregtech.api.unification.material.properties.PropertyKey;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class OrePrefix {
    public static final OrePrefix dust = new OrePrefix("dust", m -> m.hasProperty(PropertyKey.INGOT));
    public static final OrePrefix ingot = new OrePrefix("ingot", m -> m.hasProperty(PropertyKey.INGOT));
    /** A hot ingot only above 1750 K. */
    public static final OrePrefix ingotHot = new OrePrefix("ingotHot", m -> m.hasProperty(PropertyKey.INGOT) &&
            m.hasProperty(PropertyKey.BLAST) && m.getProperty(PropertyKey.BLAST).getBlastTemperature() > 1750);

    public final String name;
    private final Predicate<Material> generated;
    private final List<Consumer<Material>> handlers = new ArrayList<>();

    private OrePrefix(String name, Predicate<Material> generated) {
        this.name = name;
        this.generated = generated;
    }

    public boolean doGenerateItem(Material material) {
        return generated.test(material);
    }

    public <T> void addProcessingHandler(PropertyKey<T> key, Handler<T> handler) {
        handlers.add(material -> {
            if (doGenerateItem(material) && material.hasProperty(key)) {
                handler.process(this, material, material.getProperty(key));
            }
        });
    }

    /** Runs, in the order they were added, the handlers that apply to this material's item. */
    public void runHandlers(Material material) {
        handlers.forEach(handler -> handler.accept(material));
    }

    public interface Handler<T> {
        void process(OrePrefix prefix, Material material, T property);
    }
}
