/*
 * Jackson-mapped model for one suggestion entry. The JSON key "completion" is read into
 * suggestion, and the other keys keep their own names.
 */
package com.evtetec.android.feature.reviews.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 0)
data class LrpSuggestions(
    @JsonProperty("completion") val suggestion: String? = null,
    @JsonProperty("categoryId") val categoryId: Int? = null,
    @JsonProperty("categoryName") val categoryName: String? = null,
    @JsonProperty("suggestedCategory") val suggestedCategory: Boolean? = false
)
