package event;

/** A remote configuration value; the stand-in instance has none (getConfigValue is null). */
public class ConfigValue {
}
