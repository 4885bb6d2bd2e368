/*
 * Builds an explanation from a spec; the declared result may be null.
 */
package com.evtetec.android.feature.shipping.explanation

internal interface ExplanationFactory {
    fun create(spec: ExplanationSpec): Explanation?
}
