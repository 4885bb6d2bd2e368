/*
 * Defines the two outcomes of identity verification: cancel, or continue to a redirect URL.
 */
package nl.brisabex.android.chat.payment.onboarding.idverification

sealed class Action {
    object Cancel : Action()
    class Continue(val redirectUrl: String) : Action()
}
