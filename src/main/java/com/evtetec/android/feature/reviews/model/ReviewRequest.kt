/*
 * Review form to fill in: ad, reviewee, direction and questions.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable

data class ReviewRequest(
    val advertisement: ReviewAd? = null,
    val reviewee: ReviewPerson? = null,
    val direction: String? = "",
    var questions: List<ReviewQuestion>? = null
) : Serializable {
    /**
     * Direction is stored as a plain string, not as this enum.
     */
    enum class ReviewDirection {
        B2S,
        S2B
    }
}
