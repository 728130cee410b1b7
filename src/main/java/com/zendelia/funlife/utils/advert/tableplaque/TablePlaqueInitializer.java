/*
 * Passes the app's channel, looked up through the application from Utils.getApp, to the AnyThink
 * SDK.
 */
package com.zendelia.funlife.utils.advert.tableplaque;

import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.Utils;

import app.util.AppInfo;

public final class TablePlaqueInitializer {
    public static final void init() {
        ATSDK.setChannel(AppInfo.getChannel(Utils.getApp()));
    }

}
