// Stand-in for Umeng U-Share (com.umeng.socialize), which the registry does not serve: only the members this app calls.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
