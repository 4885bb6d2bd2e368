package com.gemius.sdk.internal.utils.network;

/**
 * Stand-in for the audience-measurement SDK's network listener (the SDK's senders are vendored in
 * src/main/java, this type is not).
 */
public interface NetworkChangeListener {

    void onNetworkAvailabilityChanged();
}
