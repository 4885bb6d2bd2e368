/*
 * Reports each stage of the buyer rating selection flow as an analytics event. Every method sends
 * one event in the MY_ADS category with a fixed action name and an empty third argument. Keeping
 * the names here lets callers report a stage without knowing the event strings.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

public class BuyerReviewPickerAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    public fun trackRatingsSelectionBegin() {
        analyticsTracker.sendEvent(
            GAEventCategory.MY_ADS,
            "RatingSelectionBegin",
            "",
        )
    }

    public fun trackRatingsSelectionCancel() {
        analyticsTracker.sendEvent(
            GAEventCategory.MY_ADS,
            "RatingSelectionCancel",
            "",
        )
    }

    public fun trackRatingsSelectionExpand() {
        analyticsTracker.sendEvent(
            GAEventCategory.MY_ADS,
            "RatingSelectionExpand",
            "",
        )
    }

    public fun trackRatingsSelectionSuccess() {
        analyticsTracker.sendEvent(
            GAEventCategory.MY_ADS,
            "RatingSelectionSuccess",
            "",
        )
    }
}
