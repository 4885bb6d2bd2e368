/*
 * Collects static helpers for dp/pixel conversion from the app's display density, URL scheme
 * prefixing, empty-string and tablet checks, and a rough email check.
 */
package com.evtetec.android.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.base.BaseApplication;

/**
 * Methods that are commonly used throughout the application or easily be out-sourced.
 */
public class Utils {

    public static float convertDpToPixel(float dp) {
        Resources resources = BaseApplication.Companion.getAppContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the number of pixels per dp: at 480 dpi the factor is 3, so 10 dp
        // becomes 30 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static int convertDpToPixelInt(float dpSize) {
        Resources resources = BaseApplication.Companion.getAppContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The cast truncates: 10.5 dp at 240 dpi is 15.75 px and returns 15.
        return (int) (dpSize * (metrics.densityDpi / 160f));
    }

    public static float convertPixelsToDp(float px) {
        Resources resources = BaseApplication.Companion.getAppContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / (metrics.densityDpi / 160f);
    }

    public float convertPxToDp(float px) {
        return convertPixelsToDp(px);
    }

    @NonNull
    public static String ensureHttpUrlFormat(@NonNull String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            return "http://" + url;
        } else {
            return url;
        }
    }

    public static boolean isNotEmpty(@Nullable String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Determine if the device used has a "tablet" form factor.
     */
    public static boolean isTablet(@NonNull Context context) {
        // True for the large and xlarge screen size buckets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean validEmailAddress(@NonNull String email) {
        boolean result = true;

        try {
            int at = email.lastIndexOf("@");

            if (at <= 0) {
                result = false;
            } else if (email.lastIndexOf(".") <= at) {
                result = false;
            } else if (email.length() - at <= 4) {
                result = false;
            } else if (email.indexOf('.', email.indexOf('@')) >= email.length() - 2) {
                result = false;
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }
}
