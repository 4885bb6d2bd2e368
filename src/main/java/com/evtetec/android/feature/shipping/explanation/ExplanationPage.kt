/*
 * Describes one explanation page as two text lines and a button label string resource, in one of
 * two variants: a drawable image, or an animation named by a string.
 */
package com.evtetec.android.feature.shipping.explanation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ExplanationPage {
    abstract val line1: ExplanationLine
    abstract val line2: ExplanationLine
    /**
     * This is a resource id, not text. The UI mapper turns it into a translated string through its
     * string provider.
     */
    @get:StringRes abstract val buttonLabel: Int

    data class WithImage(
        override val line1: ExplanationLine,
        override val line2: ExplanationLine,
        @get:StringRes override val buttonLabel: Int,
        @get:DrawableRes val image: Int,
    ): ExplanationPage()

    data class WithAnimation(
        override val line1: ExplanationLine,
        override val line2: ExplanationLine,
        @get:StringRes override val buttonLabel: Int,
        val animation: String,
    ): ExplanationPage()
}
