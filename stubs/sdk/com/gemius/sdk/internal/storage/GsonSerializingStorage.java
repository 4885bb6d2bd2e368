package com.gemius.sdk.internal.storage;

import com.google.gson.Gson;

/**
 * Stand-in for the audience-measurement SDK's storage (the SDK's queues are vendored in src/main/java,
 * this class is not): one object kept as its Gson JSON in a string storage.
 */
public class GsonSerializingStorage<T> implements Storage<T> {

    private final Gson gson;
    private final Class<T> type;
    private final Storage<String> storage;

    public GsonSerializingStorage(Gson gson, Class<T> type, Storage<String> storage) {
        this.gson = gson;
        this.type = type;
        this.storage = storage;
    }

    @Override
    public T read() {
        String json = storage.read();
        return json == null ? null : gson.fromJson(json, type);
    }

    @Override
    public void write(T value) {
        storage.write(gson.toJson(value, type));
    }
}
