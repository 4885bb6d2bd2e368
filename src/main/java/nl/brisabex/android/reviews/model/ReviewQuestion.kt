/*
 * Describes one review question with its category, type, text, comment and selectable
 * characteristics; the nested enum lists the type strings the code handles.
 */
package nl.brisabex.android.reviews.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * This class represents the review question.
 */
class ReviewQuestion(
    var category: String? = null,
    var type: String? = null,
    var text: String? = null,
    var comment: String? = null,
    var characteristics: List<ReviewCharacteristic>? = null
) : Serializable {

    /**
     * Keeps the JSON key isRequired rather than required; an absent key leaves true.
     */
    @JsonProperty("isRequired")
    var isRequired = true

    enum class SupportedQuestionTypes(val type: String) {
        SCORE("score"),
        CHARACTERISTICS("characteristics")
    }

}
