package com.gemius.sdk.internal.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Stand-in for the audience-measurement SDK's network watcher (the SDK's senders are vendored in
 * src/main/java, this class is not): the system's default-network callback tells the listener
 * when a network comes or goes.
 */
public class NetworkCallbackNetworkInfoProvider implements NetworkInfoProvider {

    private volatile NetworkChangeListener listener;

    @Override
    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void enable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyListener();
            }

            @Override
            public void onLost(Network network) {
                notifyListener();
            }
        });
    }

    private void notifyListener() {
        NetworkChangeListener current = listener;
        if (current != null) {
            current.onNetworkAvailabilityChanged();
        }
    }
}
