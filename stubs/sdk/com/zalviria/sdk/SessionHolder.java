package com.zalviria.sdk;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): holds the
 * running study's session for the SDK's screens (handed in through {@link ActivityRegistrar}).
 */
public interface SessionHolder<T> {
    T get();
}
