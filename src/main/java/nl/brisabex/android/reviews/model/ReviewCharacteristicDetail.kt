package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * This class represents the review characteristic detail model.
 */
class ReviewCharacteristicDetail(
    var score: Int = 0,
    var category: String? = null,
    var characteristics: List<ReviewCharacteristic>? = null
) : Serializable
