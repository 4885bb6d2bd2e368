/*
 * Holds in memory whether the consent flow has completed; the flag starts false and can only be
 * set to true, never cleared.
 */
package com.evtetec.android.feature.consent.cache

class ConsentMemoryCache {

    data class ConsentState(
        val isConsentFlowCompleted: Boolean = false
    )

    private var consentState = ConsentState()

    fun isConsentFlowCompleted(): Boolean = consentState.isConsentFlowCompleted

    fun setConsentFlowCompleted() {
        consentState = consentState.copy(isConsentFlowCompleted = true)
    }
}
