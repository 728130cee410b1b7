/*
 * Observer of event records keyed by a numeric id and a category. The data may be null, and
 * deletion carries only the id and category.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventLogger {
    void logEvent(long id, @NonNull String category, @Nullable JSONObject data);
    void logEventWithData(long id, @NonNull String category, @Nullable JSONObject data);
    void deleteEvent(long id, @NonNull String category);
}
