/*
 * Pushes analytics variables to the tracker as custom dimension values, using each variable's
 * index as the dimension slot and its value as the content. A null list and null entries are
 * skipped.
 */
package nl.brisabex.android.utils.analytics

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.datamodel.analytics.AnalyticsVariable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MpAnalyticsFromCapiHelper : KoinComponent {
    /**
     * The tracker is resolved lazily through Koin on first use, so Koin must be started before the
     * first trackCustomVariables call.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    @JvmStatic
    fun trackCustomVariables(customVariables: List<AnalyticsVariable?>?) {
        customVariables
            ?.filterNotNull()
            ?.forEach { analyticsVariable ->
                analyticsTracker.setCustomDimensionValue(
                    analyticsVariable.index.toInt(),
                    analyticsVariable.value,
                )
            }
    }
}
