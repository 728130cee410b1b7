package listener;

/** Told about ID changes of an AppLog instance. */
public interface AppLogListener {
    void onIdLoaded(String did, String iid, String ssid);
}
