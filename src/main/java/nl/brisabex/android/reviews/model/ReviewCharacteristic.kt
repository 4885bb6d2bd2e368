/*
 * Describes one review characteristic: an id, a text and whether it is positive.
 */
package nl.brisabex.android.reviews.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * This class represents the Review characteristic.
 */
class ReviewCharacteristic(
    var id: Int? = null,
    var text: String? = null
) : Serializable {

    /**
     * Keeps the JSON key isPositive, which Jackson would otherwise derive as positive; an absent
     * key leaves true.
     */
    @JsonProperty("isPositive")
    var isPositive = true

}
