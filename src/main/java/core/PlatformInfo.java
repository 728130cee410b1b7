package core;

/** Names the platform and its version reported with events. */
public class PlatformInfo {
    public final String platform;
    public final String version;

    public PlatformInfo(String platform, String version) {
        this.platform = platform;
        this.version = version;
    }
}
