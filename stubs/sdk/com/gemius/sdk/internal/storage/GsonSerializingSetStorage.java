package com.gemius.sdk.internal.storage;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the audience-measurement SDK's storage (the SDK's queues are vendored in src/main/java,
 * this class is not): a list of objects kept as a set of Gson JSON strings, one a member.
 */
public class GsonSerializingSetStorage<T> implements Storage<List<T>> {

    private final Gson gson;
    private final Class<T> type;
    private final Storage<Set<String>> storage;

    public GsonSerializingSetStorage(Gson gson, Class<T> type, Storage<Set<String>> storage) {
        this.gson = gson;
        this.type = type;
        this.storage = storage;
    }

    @Override
    public List<T> read() {
        Set<String> stored = storage.read();
        if (stored == null) {
            return null;
        }
        List<T> values = new ArrayList<>();
        for (String json : stored) {
            values.add(gson.fromJson(json, type));
        }
        return values;
    }

    @Override
    public void write(List<T> values) {
        Set<String> stored = new LinkedHashSet<>();
        for (T value : values) {
            stored.add(gson.toJson(value, type));
        }
        storage.write(stored);
    }
}
