package com.zendelia.funlife.utils.ext;

import org.jetbrains.annotations.NotNull;

/**
 * Use the shared INSTANCE for "no value" rather than creating new ones.
 */
public final class EmptyResult extends Maybe {

    @NotNull
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        super(null);
    }
}
