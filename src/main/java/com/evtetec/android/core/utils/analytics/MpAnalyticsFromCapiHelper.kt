/*
 * For each non-null variable in the given list, sets the custom dimension at the variable's index
 * to the variable's value. A null list or an empty list sets nothing.
 */
package com.evtetec.android.core.utils.analytics

import com.evtetec.android.core.datamodel.analytics.AnalyticsVariable
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Forwards analytics variables received from capi calls to the analytics tracker as custom dimensions.
object MpAnalyticsFromCapiHelper: KoinComponent {
    /**
     * by inject() defers the Koin lookup until trackCustomVariables first reads the tracker.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    @JvmStatic
    fun trackCustomVariables(analyticsVariables: List<AnalyticsVariable>?) {
        analyticsVariables
            ?.filterNotNull()
            ?.forEach { analyticsVariable -> analyticsTracker.setCustomDimensionValue(analyticsVariable.index, analyticsVariable.value) }
    }
}
