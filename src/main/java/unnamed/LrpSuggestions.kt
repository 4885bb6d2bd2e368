/*
 * Record that Jackson maps from JSON, where the key "completion" fills `suggestion`;
 * `suggestedCategory` defaults to false and every other field to null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class LrpSuggestions(
    @JsonProperty("completion")
    val suggestion: String? = null,
    @JsonProperty("categoryId")
    val categoryId: Int? = null,
    @JsonProperty("categoryName")
    val categoryName: String? = null,
    @JsonProperty("suggestedCategory")
    val suggestedCategory: Boolean? = false,
)
