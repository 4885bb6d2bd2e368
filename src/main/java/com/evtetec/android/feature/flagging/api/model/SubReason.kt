/*
 * Jackson model of a finer choice listed under a Reason, with its name and label.
 */
package com.evtetec.android.feature.flagging.api.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubReason (
    @JsonProperty("name") var name: String,
    @JsonProperty("label") var label: String
)
