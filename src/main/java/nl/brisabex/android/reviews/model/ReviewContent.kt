package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * This class represents the review content.
 */
class ReviewContent(
    var content: String? = "",
    var subject: String? = ""
) : Serializable
