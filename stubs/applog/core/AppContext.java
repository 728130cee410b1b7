// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

/** Host-app facts an AppLog instance may be handed. */
public interface AppContext {
}
