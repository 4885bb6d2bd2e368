package com.obmelin.sdk;

/**
 * Stand-in for the missing part of the bot-protection SDK (vendored in src/main/java, this type
 * is not): the listener the SDK reports its errors to.
 */
public interface ErrorCallback {
    void onError(Exception error);
}
