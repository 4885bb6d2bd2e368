/*
 * Holds the data sent to submit a review: the ad, the person reviewed, a direction string and the
 * questions.
 */
package nl.brisabex.android.reviews.model

import java.io.Serializable

data class ReviewRequest(
        var advertisement: ReviewAd? = null,
        var reviewee: ReviewPerson? = null,
        var direction: String? = "",
        var questions: List<ReviewQuestion>? = null
) : Serializable {
    enum class ReviewDirection {
        B2S,
        S2B
    }
}
