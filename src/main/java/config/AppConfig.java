package config;

/**
 * Fixed values sent with the signed request parameters of net.jalrenix.RequestParams.
 */
public final class AppConfig {
    /** Client platform name sent as "i3" / "client". */
    public static String client = "Android";

    /** 0 signs the encoded parameters (key "i7"); any other value sends them unsigned. */
    public static int signType = 0;

    private AppConfig() {
    }
}
