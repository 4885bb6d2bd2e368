package com.gemius.sdk.internal.storage;

/**
 * Stand-in for the audience-measurement SDK's storage (the SDK's queues are vendored in src/main/java,
 * this class is not): a value that is read and written whole; read() gives null when none is stored.
 */
public interface Storage<T> {

    T read();

    void write(T value);
}
