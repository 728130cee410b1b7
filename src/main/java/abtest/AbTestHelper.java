package abtest;

import java.util.HashMap;
import java.util.Map;

/** Holds A/B test values by key. */
public class AbTestHelper {
    private final Map<String, Object> values = new HashMap<>();

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (T) value;
    }
}
