package unnamed;

import java.util.Map;

/**
 * A {@link StringMap} that writes string values into a map whose values may be strings or supertypes of string.
 */
public class StringMapWriter implements StringMap {
    protected final Map<String, ? super String> map;

    public StringMapWriter(Map<String, ? super String> map) {
        this.map = map;
    }

    @Override
    public void put(final String key, final String value) {
        // This replaces any existing value for the key. Null keys or values are accepted or
        // rejected by the wrapped map.
        map.put(key, value);
    }
}
