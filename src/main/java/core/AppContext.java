package core;

/** Host-app facts an AppLog instance may be handed. */
public interface AppContext {
}
