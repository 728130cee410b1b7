// Stand-in for ByteDance BDConvert / AppConvert (com.bytedance.ads.convert), which the registry does not serve: only the members this app calls.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.IAppLogInstance;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLog) {
    }

    /**
     * The app was not installed from an ad click, so there is no click id.
     */
    public static String getClickId(Context context) {
        return "";
    }
}
