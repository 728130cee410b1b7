package applog;

/**
 * Initial configuration of an AppLog instance: which app it reports for and under which name and
 * channel.
 */
public class SdkConfig {
    private String appId = "";
    private String appName = "";
    private String channel = "";

    public SdkConfig() {
    }

    public SdkConfig(String appId, String channel) {
        this.appId = appId == null ? "" : appId;
        this.channel = channel == null ? "" : channel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId == null ? "" : appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
    }
}
