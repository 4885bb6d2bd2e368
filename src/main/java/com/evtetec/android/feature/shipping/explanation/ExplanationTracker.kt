/*
 * Reports that the explanation flow started, and whether the user is a buyer.
 */
package com.evtetec.android.feature.shipping.explanation

interface ExplanationTracker {
    fun trackExplanationStart(buyer: Boolean)
}
