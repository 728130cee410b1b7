/*
 * Reports the outcome of one event record as sent, failed or cached; the record may be null.
 */
package applog;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventSendCallback {
    void onEventSent(@Nullable JSONObject record);
    void onEventFailed(@Nullable JSONObject record);
    void onEventCached(@Nullable JSONObject record);
}
