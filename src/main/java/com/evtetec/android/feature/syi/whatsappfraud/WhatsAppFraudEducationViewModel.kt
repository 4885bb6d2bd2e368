/*
 * Forwards onboarding and cancel events from the WhatsApp fraud education screen to the analytics
 * tracker. Only the begin event depends on state: it reads the ad phone number setting at call
 * time to choose between the Hint and Begin events.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import androidx.lifecycle.ViewModel

class WhatsAppFraudEducationViewModel(
    private val settings: AdPhoneNumberConsentSettings,
    private val analyticsTracker: WhatsAppFraudAnalyticsTracker
) : ViewModel() {

    fun dispatchBeginOnboardingEvent() {
        when {
            settings.getSYIAdPhoneNumberSetting() -> analyticsTracker.dispatchEducateOptInFlowHint()
            else -> analyticsTracker.dispatchEducateOptInFlowBegin()
        }
    }

    fun dispatchEducateOptInFlowCancelOptIn() {
        analyticsTracker.dispatchEducateOptInFlowCancelOptIn()
    }

    fun dispatchEducateOptInFlowCancelTips() {
        analyticsTracker.dispatchEducateOptInFlowCancelTips()
    }
}
