package applog;

import org.json.JSONObject;

/** Sees every event before it is recorded; returning null drops it. */
public interface EventInterceptor {
    JSONObject intercept(String eventName, JSONObject params);
}
