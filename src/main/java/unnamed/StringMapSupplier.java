/*
 * Supplies a map of string keys to string values when asked.
 */
package unnamed;

import java.util.Map;

public interface StringMapSupplier {
    Map<String, String> get();
}
