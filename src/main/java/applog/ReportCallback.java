/*
 * Listener for upload results, device-id changes, config updates, session events and header
 * updates.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ReportCallback {
    void onUploadSuccess(@NonNull String type, @NonNull String url, @NonNull String jsonObject);

    void onDeviceIdChanged(@NonNull String oldId, @NonNull String newId);

    void onConfigUpdated(boolean isUpdated, @NonNull JSONObject config);

    void onSessionEvent(boolean isSessionStart, @Nullable String time, @NonNull String event, @NonNull String pageStartTime,
                        @NonNull String pageEndTime, @NonNull String pageName, @NonNull String referer) throws JSONException;

    void onHeaderUpdated(boolean isDidChanged, @Nullable JSONObject did);
}
