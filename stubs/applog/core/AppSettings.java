// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

/** Settings delivered to an AppLog instance; the stand-in instance has none (getAppSettings is null). */
public class AppSettings {
}
