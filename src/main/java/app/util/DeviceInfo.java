/*
 * Reports device brand and model from Build. It looks up the Android ID and the http.agent user
 * agent once each and keeps them in static fields. The literal "null" marks a value as not fetched
 * yet. If a lookup returns null, the field becomes null, the "null" check no longer matches, and
 * null is returned from then on.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * 设备信息
 */

public class DeviceInfo {

    /**
     * 缓存的 userAgent
     */
    public static String cachedUserAgent = "null";

    public static String cachedDeviceId = "null";

    public static String getDeviceId() {

        if ("null".equals(cachedDeviceId)) {
            cachedDeviceId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        }

        return cachedDeviceId;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceImei() {

        return "";
    }

    public static String getUserAgent() {
        if ("null".equals(cachedUserAgent)) {
            cachedUserAgent = System.getProperty("http.agent");
        }
        return cachedUserAgent;
    }
}
