/*
 * Holds a text resource plus optional link resources meant for clickable spans.
 */
package com.evtetec.android.feature.shipping.explanation

import androidx.annotation.StringRes

data class ExplanationLine(
    @StringRes val textRes: Int,
    val links: List<Int>? = null,
)
