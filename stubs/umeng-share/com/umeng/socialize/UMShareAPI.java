// Stand-in for Umeng U-Share (com.umeng.socialize), which the registry does not serve: only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * No share ever leaves the app, so there is no result to hand back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
