// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm), which the registry does not serve: only the members this app calls.
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
