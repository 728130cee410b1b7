/*
 * Delivers a response either as parsed JSON or as raw text, and either one may be null.
 */
package applog;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonStringCallback {

    void onJsonResult(@Nullable JSONObject response);

    void onStringResult(@Nullable String response);

}
