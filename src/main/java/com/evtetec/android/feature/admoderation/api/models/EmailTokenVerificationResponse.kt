/*
 * Wraps one token string; the default allows construction with no arguments.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class EmailTokenVerificationResponse(
    val token: String = "",
) : Serializable
