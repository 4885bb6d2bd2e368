/*
 * Rejects key/value entries where either half is null, throwing NullPointerException with a
 * message that shows the other half.
 */
package unnamed;

import java.util.Objects;

public final class EntryPreconditions2 {
    public static void checkEntry(Object obj, Object obj2) {
        // The key is checked first, so when both are null the null key is the one reported.
        if (obj == null) {
            Objects.toString(obj2);
            String valueOf = String.valueOf(obj2);
            throw new NullPointerException("null key in entry: null=".concat(valueOf));
        } else if (obj2 != null) {
            return;
        } else {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }
}
