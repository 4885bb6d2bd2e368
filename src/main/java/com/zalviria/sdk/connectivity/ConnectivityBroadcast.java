package com.zalviria.sdk.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

/**
 * Broadcast that will notify via a listener if there are changes in the network connectivity status of the device.This
 * class has to be registered via the method `register`.
 */
public class ConnectivityBroadcast extends BroadcastReceiver {
    /**
     * Indicates the current connectivity status of the device
     */
    private boolean connected;

    /**
     * The listener that will be notified of connectivity changes
     */
    private final ConnectivityListener listener;

    /**
     * The listener gets the starting state once, here, so it always has a value before any
     * broadcast arrives. After that it is called only when the state changes.
     */
    public ConnectivityBroadcast(ConnectivityListener listener, Context context) {
        this.listener = listener;
        connected = isNetworkConnected(context);
        listener.onConnectivityChanged(connected);
    }

    /**
     * Registers a connectivity broadcast receiver that will notify via the listener the `CONNECTED`/`DISCONNECTED`
     * status
     *
     * @param listener the connectivity listener
     * @param context  an android context
     * @return the broadcast receiver
     */
    public static BroadcastReceiver register(Context context, ConnectivityListener listener) {
        // Building the receiver already notifies the listener, and that happens before the
        // receiver is registered.
        BroadcastReceiver receiver = new ConnectivityBroadcast(listener, context);
        IntentFilter filters = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filters);

        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only connectivity actions are handled; any other action delivered to this receiver is
        // ignored.
        if (!intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        describeIntent(intent);
        // The state is read again from the system service rather than from the intent extras.
        boolean isConnected = isNetworkConnected(context);

        // Broadcasts that repeat the current state are dropped, so the listener sees only
        // transitions.
        if (connected != isConnected) {
            connected = isConnected;
            listener.onConnectivityChanged(isConnected);
        }

    }

    private String describeIntent(Intent intent) {
        String description = "action: " + intent + intent.getAction() + " component: " + intent.getComponent() + " ";
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
            for(String key : bundle.keySet()) {
                description += "key [" + key + "]: " +
                        bundle.get(key);
            }
        }
        else {
            description += " no extras";
        }
        return description;
    }

    /**
     * Pass the same instance that register returned.
     */
    public static void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }


    /**
     * Returns whether the device has an active network that is connected.
     *
     * @param context android context
     * @return boolean that indicates if the device has a connection
     */
    static public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network (null) counts as disconnected.
        return (networkInfo != null && networkInfo.isConnected());
    }
}
