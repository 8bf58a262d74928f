/*
 * Shares one static Log4j logger, first named from the mod's display name in Tags, which init
 * swaps for a supplied logger; callers reading the field afterwards get the swapped one.
 */
package velnoria.api.util;

import velnoria.Tags;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class GBHLogger {
    public static Logger log = LogManager.getLogger(Tags.MODNAME);

    private GBHLogger() {}

    public static void init(@NotNull Logger modLogger) {
        GBHLogger.log = modLogger;
    }
}
