package com.evtetec.android.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Miscellaneous numeric utility methods not found in {@link Integer}, {@link Float}, or {@link
 * Double}.
 */
public class NumberUtils {

    /**
     * Compares two {@link Number} objects, either of which may be null. This method mirrors
     * the behavior of {@code o1.equals(o2)}; two null values are considered equal.
     * 
     * @return {@code true} if the values are considered equal, {@code false} otherwise.
     */
    public static boolean equals(@Nullable Number o1, @Nullable Number o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /**
     * Tries to parse the provided string into an int. Does not throw an exception if parsing fails.
     */
    public static boolean tryParseInt(@NonNull String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Tries to parse the provided string into an int. Does not throw an exception if parsing fails.
     * Instead, the provided default value is returned.
     */
    public static int tryParseIntOrDefault(@NonNull String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
