/*
 * Holds the ordered pages of one explanation flow shown to the user.
 */
package com.evtetec.android.feature.shipping.explanation

data class Explanation(
    val pages: List<ExplanationPage>,
)
