/*
 * Jackson model of one flag reason, with optional sub-reasons and an optional flag saying whether
 * a description is required.
 */
package com.evtetec.android.feature.flagging.api.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves null fields out when this is written, not when it is read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

data class Reason (
    @JsonProperty("name") var name: String,
    @JsonProperty("label") var label: String,
    @JsonProperty("subReasons") var subReasons: List<SubReason>? = null,
    @JsonProperty("isDescriptionRequired") var isDescriptionRequired : Boolean ? = null
)
