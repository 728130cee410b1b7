// Stand-in for the OpenInstall SDK (com.fm.openinstall), which the registry does not serve: only the members this app calls.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void init(Context context, Configuration configuration) {
    }

    /**
     * No install parameters were recorded for this install, so the adapter gets empty data.
     */
    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData());
        }
    }
}
