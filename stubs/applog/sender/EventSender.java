// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package sender;

import org.json.JSONObject;

import java.util.List;

/** Delivers recorded events. */
public interface EventSender {
    void send(List<JSONObject> events);
}
