/*
 * Carries whether an ad is reported, defaulting to false when unset.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class AdTippedCheckResponse(
    val adIsReported: Boolean = false,
) : Serializable
