/*
 * Holds one static no-argument method whose body is empty, so calling it has no effect.
 */
package com.zendelia.funlife.utils.ext;

public final class ExtensionsKt {
    public static void cancelUntilReallyCancel() {

    }

}
