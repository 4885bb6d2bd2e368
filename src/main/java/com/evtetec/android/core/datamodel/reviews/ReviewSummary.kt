/*
 * Serializable review summary holding a count, an average score, the latest review and a provider,
 * plus a derived star count.
 */
package com.evtetec.android.core.datamodel.reviews

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import kotlin.math.ceil

data class ReviewSummary(
    val numberOfReviews: Int? = null,
    val averageOverallScore: Double = 0.0,
    val lastReview: SellerReview? = null,
    val provider: Provider? = null
) : Serializable {

    val score: Double
        get() = averageOverallScore

    /**
     * Halves the average and rounds up, so 7.4 gives 4 stars, while a zero or negative average
     * gives 0.
     */
    val stars: Float
        get() = if (averageOverallScore > 0.0) ceil(averageOverallScore / 2).toFloat() else 0.0f

    enum class Provider {
        @JsonProperty("tevreden.nl") TEVREDEN,
        @JsonProperty("klantenvertellen.nl") KLANTENVERTELLEN;
    }
}
