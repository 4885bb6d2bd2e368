/*
 * Jackson-mapped suggestion group: JSON "category" fills categoryId and "completions" fills
 * suggestions.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class KeywordLrpSuggestions(
    @JsonProperty("prefix") val prefix: String? = null,
    @JsonProperty("category") val categoryId: Int? = null,
    @JsonProperty("completions") val suggestions: List<LrpSuggestions>? = emptyList(),
)
