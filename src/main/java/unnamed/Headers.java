/*
 * An iterable of string name-value pairs exposed as map entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public interface Headers extends Iterable<Map.Entry<String, String>> {
    @Override // java.lang.Iterable
    Iterator<Map.Entry<String, String>> iterator();
}
