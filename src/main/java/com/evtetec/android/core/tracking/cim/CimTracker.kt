package com.evtetec.android.core.tracking.cim

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType

/**
 * Audience measurement of page views for the CIM panel, only while the user consents.
 * Plain stand-in: the measurement service's SDK is not part of this build, so the tracker keeps
 * its consent state and sends nothing.
 */
class CimTracker {

    @Volatile
    private var consentGiven = false

    fun handleUserConsentUpdate(userConsentGiven: Boolean) {
        consentGiven = userConsentGiven
    }

    fun trackPageView(url: String, isUserLoggedIn: Boolean, pageType: AnalyticsPageType?) {
        // Nothing to send to without the measurement SDK.
    }
}
