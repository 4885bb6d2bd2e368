/*
 * Sends user-rating analytics events for one ad, each labelled with the reviewee id and optional
 * key:value metrics. Both public tracking methods build their label through getRatingLabel. For
 * example, reviewee "42" and page "score" give "revieweeId:42,page:score".
 */
package com.evtetec.android.feature.reviews.submit

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.reviews.model.ReviewCategory
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

class SubmitReviewAnalyticsHelper(
    private val revieweeId: String,
    private val adId: String,
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * A null or empty list sends nothing, and only the first category is reported. A null
     * characteristicIds becomes "[]", which gives labels such as
     * "revieweeId:42,score:4,characteristicIds:[]".
     */
    fun trackEventWithContextAndScore(action: UserRatingAction, reviewCategories: List<ReviewCategory>? = null) {
        reviewCategories ?: return

        if (reviewCategories.isNotEmpty()) {
            val firstCategory = reviewCategories.first()
            val score = firstCategory.score.toString()
            val characteristicIds = firstCategory.characteristicIds?.toString() ?: "[]"

            val keys = listOf(
                SCORE,
                CHARACTERISTIC_IDS,
            )

            val values = listOf(
                score,
                characteristicIds,
            )

            analyticsTracker.sendEventForAd(GAEventCategory.USER_RATING, action.name, getRatingLabel(keys, values), adId)
        }
    }

    fun trackPageChangeEvent(action: UserRatingAction, page: String? = null) {
        // With no page, the label is only the reviewee part, e.g. "revieweeId:42".
        val label = page?.let {
            getRatingLabel(
                keys = listOf(PAGE),
                values = listOf(it),
            )
        } ?: getRatingLabel()

        analyticsTracker.sendEventForAd(GAEventCategory.USER_RATING, action.name, label, adId)
    }

    /**
     * Metrics are added only when both lists are non-null, keys is non-empty and the sizes match.
     * Otherwise the label quietly falls back to "revieweeId:<id>". Each pair starts with a comma,
     * so it can follow the reviewee part directly.
     */
    private fun getRatingLabel(keys: List<String>? = null, values: List<String>? = null): String {
        var metrics = ""

        if (keys != null && values != null) {
            if (
                keys.isNotEmpty() &&
                keys.size == values.size
            ) {
                val metricBuilder = StringBuilder()
                repeat(keys.size) { index ->
                    metricBuilder.append(",${keys[index]}:${values[index]}")
                }
                metrics = metricBuilder.toString()
            }
        }
        return "$REVIEWEE_ID:$revieweeId$metrics"
    }

    /**
     * The constant's name is sent as the event action, so renaming a constant changes the reported
     * action string.
     */
    enum class UserRatingAction {
        UserRatingBegin,
        UserRatingCancel,
        UserRatingAttempt,
        UserRatingPageLoad,
        UserRatingSuccess,
        UserRatingFail,
    }

    companion object {
        private const val REVIEWEE_ID = "revieweeId"
        private const val PAGE = "page"
        const val SCORE = "score"
        const val CHARACTERISTIC_IDS = "characteristicIds"
    }
}
