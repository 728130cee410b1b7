package sign;

import java.util.Map;
import java.util.TreeMap;

import app.util.Md5Util;

/**
 * Signs a parameter map by the app's own sign rule (as SignatureInterceptor): the entries and the
 * key sorted by name, joined as k=v with "&amp;", then MD5 as lowercase hex.
 */
public final class ParamSigner {

    private ParamSigner() {
    }

    /** The signing key for a seed (e.g. the phone number): MD5 of the seed as lowercase hex. */
    public static String createKey(String seed) {
        return Md5Util.md5(seed == null ? "" : seed);
    }

    /** Null values are signed as empty strings. */
    public static String sign(Map<String, Object> params, String key) {
        TreeMap<String, Object> query = new TreeMap<>(params);
        query.put("key", key);
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            if (content.length() > 0) content.append('&');
            content.append(entry.getKey()).append('=')
                    .append(entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return Md5Util.md5(content.toString());
    }
}
