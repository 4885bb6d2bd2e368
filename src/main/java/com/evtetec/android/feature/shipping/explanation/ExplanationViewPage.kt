/*
 * Models one page of an explanation view. Both variants share two text lines and a button label;
 * one adds an animation name, the other a drawable resource id.
 */
package com.evtetec.android.feature.shipping.explanation

import androidx.annotation.DrawableRes

sealed class ExplanationViewPage {
    abstract val line1: CharSequence
    abstract val line2: CharSequence
    abstract val button: CharSequence

    data class WithAnimation(
        override val line1: CharSequence,
        override val line2: CharSequence,
        override val button: CharSequence,
        val animation: String,
    ) : ExplanationViewPage()

    data class WithImage(
        override val line1: CharSequence,
        override val line2: CharSequence,
        override val button: CharSequence,
        @DrawableRes val image: Int,
    ) : ExplanationViewPage()
}
