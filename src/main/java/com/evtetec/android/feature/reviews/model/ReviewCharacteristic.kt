/*
 * Selectable review trait with an id and display text.
 */
package com.evtetec.android.feature.reviews.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class ReviewCharacteristic(
        var id: Int? = null,
        var text: String? = null
) : Serializable {
    /**
     * Pins the JSON key to isPositive; Jackson would otherwise name it positive.
     */
    @JsonProperty("isPositive")
    var isPositive: Boolean = true
}
