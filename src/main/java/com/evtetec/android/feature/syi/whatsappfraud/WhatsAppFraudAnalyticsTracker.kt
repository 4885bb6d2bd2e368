/*
 * Sends one SYI-category analytics event per method, each with a fixed event name matching the
 * method's suffix and no extra parameters. The methods share nothing but the injected tracker and
 * may be called in any order.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

@OpenForTesting
open class WhatsAppFraudAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker
) {

    fun dispatchEducateOptInFlowCancelOptIn() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowCancelOptIn", null)
    }

    fun dispatchEducateOptInFlowCancelTips() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowCancelTips", null)
    }

    /**
     * The education view model sends this instead of the Begin event when the ad phone number
     * setting is already on.
     */
    fun dispatchEducateOptInFlowHint() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowHint", null)
    }

    fun dispatchEducateOptInFlowBegin() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowBegin", null)
    }

    fun dispatchEducateOptInFlowContinue() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowContinue", null)
    }

    fun dispatchEducateOptInFlowNoPhone() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowNoPhone", null)
    }

    fun dispatchEducateOptInFlowShowPhone() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowShowPhone", null)
    }
}
