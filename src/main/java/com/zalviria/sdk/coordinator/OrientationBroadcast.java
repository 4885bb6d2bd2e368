/*
 * Receives configuration-change broadcasts, maps the current configuration orientation to
 * LANDSCAPE, PORTRAIT or UNDEFINED, and notifies the listener only when that value differs from
 * the last one stored. register creates and registers an instance, and the same receiver is later
 * passed to unregister.
 */
package com.zalviria.sdk.coordinator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

public class OrientationBroadcast extends BroadcastReceiver {
    public enum Orientation {
        LANDSCAPE,
        PORTRAIT,
        UNDEFINED
    }

    public interface OrientationListener {
        void onOrientationChanged(Orientation orientation);
    }

    private final OrientationListener listener;
    private Orientation orientation;

    public OrientationBroadcast(OrientationListener listener, Context context) {
        this.listener = listener;
        // The listener is not called here, so the first broadcast with a landscape or portrait
        // configuration always reports.
        orientation = Orientation.UNDEFINED;
    }

    public static OrientationBroadcast register(Context context, OrientationListener listener) {
        OrientationBroadcast orientationBroadcast = new OrientationBroadcast(listener, context);
        IntentFilter filters = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");
        context.registerReceiver(orientationBroadcast, filters);

        return orientationBroadcast;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equalsIgnoreCase("android.intent.action.CONFIGURATION_CHANGED")) {
            return;
        }

        int currentOrientation = context.getResources().getConfiguration().orientation;
        // Any other orientation value leaves UNDEFINED.
        Orientation newOrientation = Orientation.UNDEFINED;
        switch (currentOrientation) {
        case Configuration.ORIENTATION_LANDSCAPE:
            newOrientation = Orientation.LANDSCAPE;
            break;
        case Configuration.ORIENTATION_PORTRAIT:
            newOrientation = Orientation.PORTRAIT;
            break;
        }

        // Portrait followed by another portrait change, such as a locale change, gives no call;
        // portrait to landscape gives one call with LANDSCAPE.
        if (orientation != newOrientation) {
            orientation = newOrientation;
            listener.onOrientationChanged(newOrientation);
        }
    }

    public static void unregister(Context c, BroadcastReceiver r) {
        c.unregisterReceiver(r);
    }
}
