/*
 * Carries the chosen reason id, category id and an optional user message.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class FlagAdData(
    val reasonId: Int = 0,
    val categoryId: Int = 0,
    val userMessage: String? = null,
) : Serializable
