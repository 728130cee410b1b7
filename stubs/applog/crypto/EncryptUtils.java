// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package crypto;

/** Process-wide switch for encrypting reported data; the stand-in reports nothing to encrypt. */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
