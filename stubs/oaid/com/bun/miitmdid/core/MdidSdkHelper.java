// Stand-in for the MIIT OAID SDK (com.bun.miitmdid), which the registry does not serve: only the members this app calls (MiitHelper).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * The device's identifier service. Its OAID is the setting OAID (the environment): a device
 * without one ("" when unset) does not support it.
 */
public class MdidSdkHelper {

    /** Answers the listener at once; 0: it was answered. */
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        String env = System.getenv("OAID");
        String oaid = env == null ? "" : env;
        IdSupplier supplier = () -> oaid;
        listener.OnSupport(!oaid.isEmpty(), supplier);
        return 0;
    }
}
