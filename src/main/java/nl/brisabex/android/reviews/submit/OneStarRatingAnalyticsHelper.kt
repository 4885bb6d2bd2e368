/*
 * Sends user-rating analytics events for the one-star warning flow, each tagged with the
 * reviewee's id. Opening the warning logs one action. Confirming or cancelling logs a second
 * action with a label naming the choice.
 */
package nl.brisabex.android.reviews.submit

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class OneStarRatingAnalyticsHelper(private val revieweeId: String) {

    /**
     * Sent with the bare label, for example "revieweeId:42".
     */
    fun trackOneStarRatingBegin() {
        MpAnalyticsTracker.trackEvent(
                GAEventCategory.USER_RATING,
                OneStarRatingAction.OneStarRatingOption.name,
                getOneStarRatingGALabel()
        )
    }

    fun trackOneStarRatingCancel() {
        MpAnalyticsTracker.trackEvent(
                GAEventCategory.USER_RATING,
                OneStarRatingAction.ClickOneStarRatingOption.name,
                getOneStarRatingGALabel(OneStarRatingLabel.CancelMyRating.name)
        )
    }

    fun trackOneStarRatingConfirm() {
        MpAnalyticsTracker.trackEvent(
                GAEventCategory.USER_RATING,
                OneStarRatingAction.ClickOneStarRatingOption.name,
                getOneStarRatingGALabel(OneStarRatingLabel.ConfirmMyRating.name)
        )
    }

    /**
     * Returns the GA event label
     *
     * @param label optional label value, can be null
     */
    private fun getOneStarRatingGALabel(label: String? = null): String {
        // With a label the result is "revieweeId:42,text=CancelMyRating" for reviewee 42. With a
        // null label it is only "revieweeId:42". Note the mix of ':' and '=' as separators.
        return label?.let {
            "revieweeId:$revieweeId,text=$label"
        } ?: "revieweeId:$revieweeId"
    }

    /**
     * The constant names themselves are the strings sent as the event actions and label texts.
     */
    private enum class OneStarRatingAction {
        OneStarRatingOption,
        ClickOneStarRatingOption
    }

    private enum class OneStarRatingLabel {
        ConfirmMyRating,
        CancelMyRating
    }
}
