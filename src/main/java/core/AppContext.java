package core;

/** Host-app facts an AppLog instance may ask for. */
public interface AppContext {
    String getVersion();

    String getChannel();
}
