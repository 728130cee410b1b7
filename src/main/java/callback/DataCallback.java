package callback;

import org.json.JSONObject;

/** Result of sending data: success with the response, or failure with a code. */
public interface DataCallback {
    void onSuccess(JSONObject response);

    void onFail(int code, String message);
}
