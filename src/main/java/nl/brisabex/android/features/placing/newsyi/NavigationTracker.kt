/*
 * Reports back navigation as a NAVIGATION analytics event named BACK_PRESSED. The event is
 * labelled by whether the hardware back key or the toolbar up action was used.
 */
package nl.brisabex.android.features.placing.newsyi

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class NavigationTracker {

    private fun track(event: String, label: String = "") {
        MpAnalyticsTracker.trackEvent(GAEventCategory.NAVIGATION, event, label)
    }

    fun trackNavigateBack(backMethod: BackMethod) {
        val label = when (backMethod) {
            BackMethod.HARDWARE -> "PhotoHardware"
            BackMethod.ACTION -> "PhotoUp"
        }
        track("BACK_PRESSED", label)
    }

    enum class BackMethod {
        HARDWARE, ACTION
    }
}
