package event;

/** A remote configuration value: the key and its value, null when not configured. */
public class ConfigValue {
    public final String key;
    public final Object value;

    public ConfigValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
