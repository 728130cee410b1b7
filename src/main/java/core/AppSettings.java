package core;

import org.json.JSONObject;

/** Settings delivered to an AppLog instance, kept as JSON. */
public class AppSettings {
    private JSONObject settings = new JSONObject();

    public JSONObject getSettings() {
        return settings;
    }

    public void setSettings(JSONObject settings) {
        this.settings = settings == null ? new JSONObject() : settings;
    }
}
