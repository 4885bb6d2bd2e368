package com.evtetec.android.core.utils.collections;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

@Deprecated
/**
 * Contains a number of utility functions that act on {@link Set}s.
 */
public class Sets {

    public static <T, R> Set<R> map(Iterable<T> it, Function<T, R> mapper) {
        // Backed by a HashSet, so equal mapped values collapse into one entry and iteration order
        // is not kept.
        Set<R> result = new HashSet<>();
        if (it == null) {
            return result;
        }
        for (T t : it) {
            result.add(mapper.apply(t));
        }
        return result;
    }

    /**
     * Returns a new set that only contains the objects in the given iterable that match the predicate.
     */
    public static <T> Set<T> filter(Iterable<T> it, Predicate<T> predicate) {
        // Null input gives an empty set. Equal matching elements are kept only once.
        Set<T> result = new HashSet<>();
        if (it == null) {
            return result;
        }
        for (T t : it) {
            if (predicate.test(t)) {
                result.add(t);
            }
        }
        return result;
    }
}
