package event;

import org.json.JSONObject;

/** Receives every event an AppLog instance records. */
public interface EventHandler {
    void onEvent(String eventName, JSONObject params);
}
