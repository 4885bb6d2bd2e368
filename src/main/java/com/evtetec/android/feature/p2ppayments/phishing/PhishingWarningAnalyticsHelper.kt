/*
 * Reports the phishing modal's analytics to the tracker under the PAYMENTS category. initialize
 * stores the category id as a custom dimension, and each track method sends one of the action
 * names kept in the companion object.
 */
package com.evtetec.android.feature.p2ppayments.phishing

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class PhishingWarningAnalyticsHelper(private val tracker: AnalyticsTracker) {

    /**
     * Every event goes out with the PAYMENTS category and null as the third argument.
     */
    private fun sendEvent(action: String) =
        tracker.sendEvent(GAEventCategory.PAYMENTS, action, null)

    fun initialize(categoryId: Int?) {
        // A null id is stored as the string "null", because toString on a nullable Int returns
        // that rather than throwing.
        tracker.set(CustomDimension.CATEGORY_ID_L2, categoryId.toString())
    }

    fun trackModalCloseEvent() {
        sendEvent(PHISHING_WARNING_CLOSE)
    }

    fun trackModalConfirmEvent() {
        sendEvent(PHISHING_WARNING_CONFIRM)
    }

    fun trackModalContinueEvent() {
        sendEvent(PHISHING_WARNING_CONTINUE)
    }

    fun trackModalStartEvent() {
        sendEvent(PHISHING_WARNING_START)
    }

    companion object {
        const val PHISHING_WARNING_START = "PhishingWarningStart"
        const val PHISHING_WARNING_CLOSE = "PhishingWarningClose"
        const val PHISHING_WARNING_CONTINUE = "PhishingWarningContinue"
        const val PHISHING_WARNING_CONFIRM = "PhishingWarningConfirm"
    }
}
