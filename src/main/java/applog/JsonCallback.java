/*
 * Deprecated callback that is handed one non-null JSON result.
 */
package applog;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface JsonCallback {
    void onResult(@NonNull JSONObject jsonObject);
}
