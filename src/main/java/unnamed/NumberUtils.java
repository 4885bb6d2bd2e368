/*
 * Static helpers for null-aware Number equality and for parsing decimal ints without letting
 * NumberFormatException escape.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NumberUtils {
    public static boolean equals(@Nullable Number a, @Nullable Number b) {
        // Uses a's equals, so Integer 1 and Long 1 compare unequal; two nulls are equal.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean tryParseInt(@NonNull String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int tryParseIntOrDefault(@NonNull String s, int def) {
        try {
            // A null s also lands in the catch, since Integer.parseInt(null) throws
            // NumberFormatException, so def is returned.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
