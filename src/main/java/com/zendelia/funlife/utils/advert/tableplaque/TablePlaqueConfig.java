/*
 * Groups integer plaque constants with two process-wide flags, shown and initialized, which both
 * start false. The accessors on INSTANCE read and write the static fields, so every caller sees
 * one shared value per flag, whether it goes through INSTANCE or through the public fields
 * directly.
 */
package com.zendelia.funlife.utils.advert.tableplaque;

import org.jetbrains.annotations.NotNull;

public final class TablePlaqueConfig {
    public static final int PLAQUE_301 = 301;
    public static final int PLAQUE_302 = 302;
    public static final int PLAQUE_303 = 303;
    public static final int PLAQUE_304 = 304;
    public static final int PLAQUE_305 = 305;
    public static final int PLAQUE_306 = 306;
    public static final int PLAQUE_307 = 307;
    public static final int PLAQUE_312 = 312;
    public static final int PLAQUE_313 = 313;
    public static final int PLAQUE_315 = 315;



    @NotNull
    public static final TablePlaqueConfig INSTANCE = new TablePlaqueConfig();

    public static boolean shown;
    public static boolean initialized;

    public final boolean isShown() {
        return shown;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setShown(boolean shown) {
        // Writes the static field, not a per-instance copy.
        TablePlaqueConfig.shown = shown;
    }

    public final void setInitialized(boolean initialized) {
        TablePlaqueConfig.initialized = initialized;
    }
}
