// Stand-in for Forge's @Mod: marks a mod's entry class, and its event handlers and subscribers.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name();

    String version();

    /** A mod's lifecycle handler, such as pre-init. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }

    /** A class whose static subscribers join the event bus. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
    }
}
