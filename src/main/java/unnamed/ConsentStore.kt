/*
 * Keeps an in-memory consent flag that starts false and only ever flips to true via an immutable
 * copy.
 */
package unnamed

class ConsentStore {

    private var consentState: ConsentState = ConsentState()

    val isConsentFlowCompleted: Boolean
        get() = consentState.isConsentFlowCompleted

    fun setConsentFlowCompleted() {
        consentState = consentState.copy(isConsentFlowCompleted = true)
    }

    data class ConsentState(
        val isConsentFlowCompleted: Boolean = false
    )
}
