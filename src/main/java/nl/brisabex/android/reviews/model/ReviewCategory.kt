package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * This class represents the review category
 * - score
 * - category
 * - characteristicIds
 */
data class ReviewCategory(
    var score: Int = 0,
    var category: String? = null,
    var characteristicIds: ArrayList<Int>? = null
) : Serializable
