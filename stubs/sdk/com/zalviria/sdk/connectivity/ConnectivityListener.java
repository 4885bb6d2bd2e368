package com.zalviria.sdk.connectivity;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is
 * not): told by ConnectivityBroadcast whether the device is connected.
 */
public interface ConnectivityListener {

    void onConnectivityChanged(boolean connected);
}
