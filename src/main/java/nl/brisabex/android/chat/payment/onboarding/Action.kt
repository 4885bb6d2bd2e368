/*
 * Enumerates the actions that onboarding state transitions take along with a KYC state.
 */
package nl.brisabex.android.chat.payment.onboarding

enum class Action {
    START, CONTINUE, RETRY, REDIRECT, BANK_VERIFICATION_ULINK, TWO_FACTOR_ULINK
}
