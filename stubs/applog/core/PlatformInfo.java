// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

/** Names the platform reported with events; the stand-in instance reports nothing. */
public class PlatformInfo {
}
