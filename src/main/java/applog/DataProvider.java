package applog;

import org.json.JSONObject;

/** Supplies extra configuration for an AppLog instance. */
public interface DataProvider {
    JSONObject getConfig();
}
