/*
 * Reports to analytics when the suggestions grid is shown and returns the flag unchanged, so a
 * caller can log it and use it in one expression.
 */
package nl.brisabex.android.features.vip.controllers

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents

@StabilityInferred(parameters = 0)
class VipSuggestionsController(private val analyticsTracker: AnalyticsTracker) {
    fun suggestionsGridIsDisplayed(suggestionsGridIsDisplayed: Boolean): Boolean {
        // Only a true flag sends the event; false is returned without tracking.
        if (suggestionsGridIsDisplayed) {
            analyticsTracker.sendEvent(
                GAEventCategory.VIP,
                GoogleAnalyticsEvents.SHOW_ADMARKT_BLOCK.value,
                "1",
            )
        }
        return suggestionsGridIsDisplayed
    }
}
