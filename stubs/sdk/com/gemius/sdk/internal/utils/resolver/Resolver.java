package com.gemius.sdk.internal.utils.resolver;

/**
 * Stand-in for the audience-measurement SDK's value source (the SDK's senders are vendored in
 * src/main/java, this type is not): get() gives the value, or null while it is unknown.
 */
public interface Resolver<T> {

    T get();
}
