/*
 * Serializable seller review holding author, text, location, reason and a raw star rating.
 */
package com.evtetec.android.core.datamodel.reviews

import java.io.Serializable
import kotlin.math.ceil

data class SellerReview(
    val author: String? = null,
    val text: String? = null,
    val location: String? = null,
    val placeDate: String? = null,
    val reason: String = "",
    val starRating: Float = 0F
) : Serializable {

    fun getStars(): Float {
        // Halves the rating and rounds up, so 9 gives 5, while a rating of zero or below gives 0.
        return if (starRating > 0F) ceil(starRating / 2) else 0F
    }
}
