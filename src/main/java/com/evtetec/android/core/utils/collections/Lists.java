package com.evtetec.android.core.utils.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Contains a number of utility functions that act on {@link List}s.
 */
@Deprecated
public class Lists {

    /**
     * Applies the mapper on each element in the list, and stores the result in the returned list.
     */
    public static <T, R> List<R> map(Iterable<T> it, Function<T, R> mapper) {
        // A fresh list is returned even for null input, so callers never receive null.
        List<R> result = new ArrayList<>();
        if (it == null) {
            return result;
        }
        for (T t : it) {
            result.add(mapper.apply(t));
        }
        return result;
    }

    /**
     * Returns a new list that only contains the objects in the current list that match the predicate.
     */
    public static <T> List<T> filter(Iterable<T> it, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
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

    /**
     * Copies the items into a new mutable ArrayList instead of returning the fixed-size view from
     * Arrays.asList.
     */
    public static <T> List<T> newArrayList(T... items) {
        return newArrayList(Arrays.asList(items));
    }

    /**
     * Copies into a new list, so later changes to the source do not show up in it. Null yields an
     * empty list.
     */
    public static <T> List<T> newArrayList(Iterable<T> it) {
        List<T> result = new ArrayList<>();
        if (it == null) {
            return result;
        }
        for (T t : it) {
            result.add(t);
        }
        return result;
    }
}
