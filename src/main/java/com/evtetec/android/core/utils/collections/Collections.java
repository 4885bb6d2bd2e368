package com.evtetec.android.core.utils.collections;

import java.util.function.Predicate;

@Deprecated
public class Collections {

    /**
     * Tries to find the first element in the given list that matches the given predicate.
     * If no element matches the predicate, then null is returned.
     */
    public static <T> T findFirst(Iterable<T> it, Predicate<T> predicate) {
        // A null iterable is treated as empty, so callers get null instead of an exception.
        if (it == null) {
            return null;
        }
        for (T t : it) {
            // Stops at the first match. A null element that matches cannot be told apart from no
            // match.
            if (predicate.test(t)) {
                return t;
            }
        }
        return null;
    }

    /**
     * @return true if the collection contains at least one object that matches the predicate.
     */
    public static <T> boolean exists(Iterable<T> it, Predicate<T> predicate) {
        if (it == null) {
            return false;
        }
        for (T t : it) {
            if (predicate.test(t)) {
                return true;
            }
        }
        return false;
    }
}
