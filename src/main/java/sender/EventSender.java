package sender;

import org.json.JSONObject;

import java.util.List;

/** Delivers recorded events. */
public interface EventSender {
    void send(List<JSONObject> events);
}
