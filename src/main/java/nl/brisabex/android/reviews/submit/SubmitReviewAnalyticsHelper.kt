/*
 * Sends user-rating analytics events for one reviewee and ad through MpAnalyticsTracker. Each
 * event uses the USER_RATING category and the action's enum name. Each public method collects
 * key/value pairs and passes them to getRatingLabel, which puts the reviewee id first and joins
 * everything into one label string. revieweeId and adId are read at each call, so reassigning them
 * changes only later events.
 */
package nl.brisabex.android.reviews.submit

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class SubmitReviewAnalyticsHelper(var revieweeId: String, var adId: String) {

    enum class UserRatingAction {
        UserRatingBegin,
        UserRatingCancel,
        UserRatingAttempt,
        UserRatingPageLoad,
        UserRatingSuccess,
        UserRatingFail
    }

    /**
     * Get the label in the format of :
     * revieweeId:<user_id>,key1:value1,key2:value2,key3:value3....
     */
    private fun getRatingLabel(labelKey: List<String>? = null, labelValue: List<String>? = null): String {
        // Pairs are appended only when both lists exist, are non-empty and have equal sizes;
        // otherwise the label is just the reviewee part. For example, revieweeId "42" with keys
        // [page] and values [2] gives "revieweeId:42,page:2", while mismatched lists give
        // "revieweeId:42".
        val keyValues = if (labelKey != null && labelValue != null && labelKey.isNotEmpty() && labelKey.size == labelValue.size) {
            StringBuilder().apply {
                labelKey.indices.forEach { index ->
                    append(",${labelKey[index]}:${labelValue[index]}")
                }
            }.toString()
        } else {
            ""
        }
        return "$REVIEWEE_ID:$revieweeId$keyValues"
    }

    fun trackEventWithContextAndScore(action: UserRatingAction, viewModel: SubmitReviewViewModel) {
        // Only the first answer is reported; with no question state, null answers or an empty list
        // no event is sent.
        viewModel.reviewQuestionState?.getReviewAnswers()?.let {
            if (it.isEmpty()) {
                return
            }

            val dimensionsList: MutableList<String> = mutableListOf()
            val valuesList: MutableList<String> = mutableListOf()

            it[0].apply {
                val score = this.score.toString()
                // A missing id collection is written as "[]".
                val characteristicIds = this.characteristicIds?.toString() ?: "[]"
                dimensionsList.add(SCORE)
                valuesList.add(score)
                dimensionsList.add(CHARACTERISTIC_IDS)
                valuesList.add(characteristicIds)
            }
            MpAnalyticsTracker.trackEventForAd(
                GAEventCategory.USER_RATING,
                action.name,
                getRatingLabel(dimensionsList, valuesList),
                adId
            )
        }
    }

    fun trackPageChangeEvent(action: UserRatingAction, pageNumber: String? = null) {
        // Without a page number the label carries only the reviewee id.
        val label = pageNumber?.let {
            getRatingLabel(listOf(PAGE), listOf(it))
        } ?: getRatingLabel()

        MpAnalyticsTracker.trackEventForAd(
            GAEventCategory.USER_RATING,
            action.name,
            label,
            adId
        )
    }

    companion object {

        const val CHARACTERISTIC_IDS = "characteristicIds"
        const val SCORE = "score"

        private const val REVIEWEE_ID = "revieweeId"
        private const val PAGE = "page"
    }
}
