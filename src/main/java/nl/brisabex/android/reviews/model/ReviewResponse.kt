package nl.brisabex.android.reviews.model

import java.io.Serializable
import java.util.Date

/**
 * Reaction from a user on a review.
 */
class ReviewResponse(
        var content: String? = "",
        var date: Date? = null
) : Serializable
