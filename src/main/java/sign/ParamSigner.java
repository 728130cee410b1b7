package sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a parameter map: the entries sorted by key and joined as k=v with "&amp;", then
 * HMAC-SHA256 with a key derived from the caller's seed, as uppercase hex.
 */
public final class ParamSigner {

    private ParamSigner() {
    }

    /** The signing key for a seed (e.g. the phone number): MD5 of the seed as lowercase hex. */
    public static String createKey(String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((seed == null ? "" : seed).getBytes(StandardCharsets.UTF_8));
            return toHex(digest, false);
        } catch (Exception e) {
            return "";
        }
    }

    /** Null values are signed as empty strings. Returns "" if signing fails. */
    public static String sign(Map<String, Object> params, String key) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (content.length() > 0) content.append('&');
            content.append(entry.getKey()).append('=')
                    .append(entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((key == null ? "" : key).isEmpty()
                    ? new byte[1] : key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(content.toString().getBytes(StandardCharsets.UTF_8)), true);
        } catch (Exception e) {
            return "";
        }
    }

    private static String toHex(byte[] bytes, boolean upperCase) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
        }
        return sb.toString();
    }
}
