// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog), which the registry does not serve: only the members this app calls.
package com.bytedance.applog;

import android.content.Context;

/**
 * init is accepted; no event is ever sent.
 */
public class AppLog {
    private static final IAppLogInstance INSTANCE = new IAppLogInstance() {
    };

    public static void init(Context context, InitConfig config) {
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
    }
}
