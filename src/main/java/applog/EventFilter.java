package applog;

import org.json.JSONObject;

/** Decides which events a callback or filter applies to. */
public interface EventFilter {
    boolean accept(String eventName, JSONObject params);
}
