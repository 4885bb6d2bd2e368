package com.evtetec.android.core.tracking.cim

import android.content.Context
import com.evtetec.android.core.networking.CurrentApiConfig
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import unnamed.AudienceSettings
import unnamed.GemiusInitializer

/**
 * Audience measurement of page views for the CIM panel, only while the user consents. Each page
 * view is an audience event of the measurement SDK, which queues it and sends it to the hit
 * collector: the metrics end point of the running environment.
 */
class CimTracker(private val context: Context) {

    @Volatile
    private var consentGiven = false

    init {
        GemiusInitializer.init(context)
    }

    fun handleUserConsentUpdate(userConsentGiven: Boolean) {
        consentGiven = userConsentGiven
        Config.setUserTrackingEnabled(userConsentGiven)
    }

    fun trackPageView(url: String, isUserLoggedIn: Boolean, pageType: AnalyticsPageType?) {
        if (!consentGiven) {
            return
        }
        AudienceSettings.getSingleton().setHitCollectorHost(CurrentApiConfig.apiConfig.getMetricsEndPoint())
        val event = AudienceEvent(context)
        event.setScriptIdentifier(SCRIPT_IDENTIFIER)
        event.setEventType(BaseEvent.EventType.FULL_PAGEVIEW)
        event.addExtraParameter("url", url)
        event.addExtraParameter("loggedIn", isUserLoggedIn.toString())
        pageType?.let { event.addExtraParameter("pageType", it.labelForTracking) }
        event.sendEvent()
    }

    private companion object {
        const val SCRIPT_IDENTIFIER = "cim"
    }
}
