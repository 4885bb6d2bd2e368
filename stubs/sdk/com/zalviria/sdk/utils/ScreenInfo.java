package com.zalviria.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): what
 * its views need to know of the screen, read from the context's resources.
 */
public class ScreenInfo {

    private final Context context;
    private android.app.Activity attached;

    public ScreenInfo(Context context) {
        this.context = context;
    }

    /** The screen the app shows the SDK in takes the app's look: its status bar in the template's header colour. */
    public void attach(android.app.Activity activity, com.zalviria.sdk.checklist.ChecklistData appConfig) {
        attached = activity;
        activity.getWindow().setStatusBarColor(appConfig.getHeaderColor());
    }

    public void detach(android.app.Activity activity) {
        if (attached == activity) attached = null;
    }

    /** A screen whose smallest width is 600dp or more counts as a tablet. */
    public boolean isTablet() {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** The whole display in pixels, from (0, 0). */
    public Rect getScreenBounds() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    /** The package of the app the SDK runs in. */
    public String getPackageName() {
        return context.getPackageName();
    }

    /** The platform's status bar height in pixels, 0 where it names none. */
    public int getStatusBarHeight() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
