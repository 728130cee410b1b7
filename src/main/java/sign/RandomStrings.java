package sign;

import java.util.UUID;

/**
 * Random nonces for signed requests.
 */
public final class RandomStrings {

    private RandomStrings() {
    }

    /** A fresh 32-character lowercase hex string. */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
