package crypto;

/** Process-wide switch for encrypting reported data; the stand-in reports nothing to encrypt. */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
