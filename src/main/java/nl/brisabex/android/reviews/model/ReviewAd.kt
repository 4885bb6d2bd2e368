package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * This class represents the Ad of a review.
 */
class ReviewAd(
    var id: String? = "",
    var title: String? = "",
    var categoryName: String? = "",
    var imageUrl: String? = ""
) : Serializable
