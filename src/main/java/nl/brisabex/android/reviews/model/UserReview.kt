/*
 * Holds one review as received, with score, text, reply, reviewer, ad and per-characteristic
 * details.
 */
package nl.brisabex.android.reviews.model

import java.io.Serializable
import java.util.Date

class UserReview(
        var score: Double = 0.0,
        var reviewSubject: String? = "",
        var response: ReviewResponse? = null,
        var content: ReviewContent? = null,
        var creationDate: Date? = null,
        var reviewer: ReviewPerson? = null,
        var advertisement: ReviewAd? = null,
        var details: List<ReviewCharacteristicDetail>? = null
) : Serializable {
    /**
     * These getters reach into the nested objects and return null when that object is absent.
     */
    fun getReviewContent(): String? {
        return content?.content
    }

    fun getReviewResponse(): String? {
        return response?.content
    }

    fun getReviewerName(): String? {
        return reviewer?.nickname
    }
}
