/*
 * Tracking notifications for progress, completion and event responses; the response may be null.
 */
package applog;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TrackCallback {
	void onProgress(long timeoutInterval);
	void onComplete();
	void onEvent(@Nullable JSONObject response);
}
