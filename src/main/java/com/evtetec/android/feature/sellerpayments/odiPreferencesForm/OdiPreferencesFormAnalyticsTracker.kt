/*
 * Sends one analytics event, with category ODI_FORM and action OdiSaved, when the ODI preferences
 * form is submitted; the third argument is always null.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class OdiPreferencesFormAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun formSubmitted() = analyticsTracker.sendEvent(GAEventCategory.ODI_FORM, ACTION_ODI_SAVED, null)

    companion object {
        private const val ACTION_ODI_SAVED = "OdiSaved"
    }
}
