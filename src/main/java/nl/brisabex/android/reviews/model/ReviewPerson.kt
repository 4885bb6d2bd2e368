package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * This class represents a Person in a review.
 */
class ReviewPerson(
    var id: String? = "",
    var nickname: String? = ""
) : Serializable
