// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package listener;

/** Told about ID changes of an AppLog instance. */
public interface AppLogListener {
    void onIdLoaded(String did, String iid, String ssid);
}
