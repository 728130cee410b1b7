// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package event;

/** A remote configuration value; the stand-in instance has none (getConfigValue is null). */
public class ConfigValue {
}
