/*
 * Jackson-mapped model whose JSON keys "category" and "completions" are read into categoryId and
 * suggestions.
 */
package com.evtetec.android.feature.reviews.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 0)
data class KeywordLrpSuggestions(
    @JsonProperty("prefix") val prefix: String? = null,
    @JsonProperty("category") val categoryId: Int? = null,
    @JsonProperty("completions") val suggestions: List<LrpSuggestions>? = emptyList()
)
