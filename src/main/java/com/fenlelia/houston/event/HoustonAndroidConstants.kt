/*
 * Holds shared values: the Android Tracker passed into event inputs, the collector URL used as the
 * default event destination, and the log tag.
 */
package com.fenlelia.houston.event

import com.fenlelia.houston.event.data.shared.Tracker

object HoustonAndroidConstants {
    val androidTracker = Tracker("1.0.0", "Android", "Android event dispatcher")
    const val COLLECTOR_URL: String = "https://collector.analytics.example/api/v1/track"
    const val LOG_TAG: String = "HoustonSdk"
}
