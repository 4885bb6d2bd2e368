/*
 * Turns an ExplanationLine into display text, resolving its resources and any links.
 */
package com.evtetec.android.feature.shipping.explanation

interface ExplanationLinkProcessor {
    operator fun invoke(explanationLine: ExplanationLine): CharSequence
}
