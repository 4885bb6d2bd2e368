package com.gemius.sdk.internal.storage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the audience-measurement SDK's storage (the SDK's queues are vendored in src/main/java,
 * this class is not): a list storage whose reads come back in the comparator's order.
 */
public class SortingStorage<T> implements Storage<List<T>> {

    private final Comparator<T> comparator;
    private final Storage<List<T>> storage;

    public SortingStorage(Comparator<T> comparator, Storage<List<T>> storage) {
        this.comparator = comparator;
        this.storage = storage;
    }

    @Override
    public List<T> read() {
        List<T> values = storage.read();
        if (values == null) {
            return null;
        }
        List<T> sorted = new ArrayList<>(values);
        sorted.sort(comparator);
        return sorted;
    }

    @Override
    public void write(List<T> values) {
        storage.write(values);
    }
}
