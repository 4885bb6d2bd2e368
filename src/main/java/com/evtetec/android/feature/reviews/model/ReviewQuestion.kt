/*
 * One question in a review form, with a raw type string and optional characteristics.
 */
package com.evtetec.android.feature.reviews.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class ReviewQuestion(
        var category: String? = null,
        var type: String? = null,
        var text: String? = null,
        var comment: String? = null,
        var characteristics: List<ReviewCharacteristic>? = null
) : Serializable {
    /**
     * Keeps the isRequired JSON key; a question is required unless told otherwise.
     */
    @JsonProperty("isRequired")
    var isRequired: Boolean = true

    /**
     * Known type strings; nothing here forces type to match one.
     */
    enum class SupportedQuestionTypes(val type: String) {
        SCORE("score"),
        CHARACTERISTICS("characteristics")
    }
}
