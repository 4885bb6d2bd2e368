package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics-impl, not served
 * here): one instance per process that hands out trackers and keeps the dry-run and opt-out flags;
 * nothing is sent to a server.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private boolean dryRun;
    private boolean appOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The configuration resource is not read by this stand-in. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void setAppOptOut(boolean optOut) {
        this.appOptOut = optOut;
    }
}
