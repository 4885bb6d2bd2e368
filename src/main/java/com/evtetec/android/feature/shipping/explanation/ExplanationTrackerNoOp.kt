/*
 * Implements the explanation tracker by doing nothing, so no event is sent.
 */
package com.evtetec.android.feature.shipping.explanation

class ExplanationTrackerNoOp: ExplanationTracker {
    override fun trackExplanationStart(buyer: Boolean) = Unit
}
