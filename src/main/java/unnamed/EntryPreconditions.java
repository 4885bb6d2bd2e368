/*
 * Rejects an entry with a null key or value; the key is checked first, so a null key is reported
 * even when the value is also null.
 */
package unnamed;

/** Sanity checks for an entry. */
public final class EntryPreconditions {

    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
