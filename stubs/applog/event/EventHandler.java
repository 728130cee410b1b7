// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package event;

import org.json.JSONObject;

/** Receives every event an AppLog instance records. */
public interface EventHandler {
    void onEvent(String eventName, JSONObject params);
}
