/*
 * Sends sponsored-page analytics events through the injected AnalyticsTracker, always under one
 * fixed category with the sponsored page id as the third argument, so callers only choose which of
 * the two actions occurred.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

/**
 * Tracker for [SponsoredContentFragment] analytics events.
 */
class SponsoredContentAnalyticsTracker(
    private val sponsoredPageId: String,
    private val tracker: AnalyticsTracker,
) {
    fun trackVideoPlayed() {
        tracker.sendEvent(EVENT_CATEGORY, "VideoPlayed", sponsoredPageId)
    }

    fun trackImagePageChanged() {
        tracker.sendEvent(EVENT_CATEGORY, "ImagePageChanged", sponsoredPageId)
    }

    companion object {
        private const val EVENT_CATEGORY = "SponsoredContentPage"
    }
}
