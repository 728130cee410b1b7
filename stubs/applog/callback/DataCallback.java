// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package callback;

import org.json.JSONObject;

/** Result of sending data: success with the response, or failure with a code. */
public interface DataCallback {
    void onSuccess(JSONObject response);

    void onFail(int code, String message);
}
