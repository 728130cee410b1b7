package crypto;

/** Process-wide switch for encrypting reported data. */
public final class EncryptUtils {
    private static volatile boolean encryptEnabled = true;

    private EncryptUtils() {
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }
}
