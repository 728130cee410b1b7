// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog), which the registry does not serve: only the members this app calls.
package com.bytedance.applog;

/**
 * Start-up settings. The stand-in sends nothing, so the settings are only accepted.
 */
public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public InitConfig setUriConfig(int uriConfig) {
        return this;
    }

    public InitConfig setImeiEnable(boolean enable) {
        return this;
    }

    public InitConfig setAutoTrackEnabled(boolean enabled) {
        return this;
    }

    public InitConfig setLogEnable(boolean enable) {
        return this;
    }

    public InitConfig setEnablePlay(boolean enable) {
        return this;
    }

    public InitConfig setAutoStart(boolean autoStart) {
        return this;
    }
}
