package com.evtetec.android.core.tracking.analytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics

/**
 * Helper class that can be used to hide GoogleAnalytics libraries and it's specific configuration
 * inside of it for wrapper classes.
 */
class AnalyticsTrackerDryRunner {
    /**
     * Turns on dry run for the shared GoogleAnalytics instance, so hits are not sent to the
     * service.
     */
    fun setDryRun(context: Context) {
        GoogleAnalytics.getInstance(context).setDryRun(true)
    }
}
