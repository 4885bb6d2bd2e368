/*
 * Two ways a payment release step can be shown, carried by ReleasePaymentNextStep.
 */
package nl.brisabex.android.chat.usecase

enum class ReleasePaymentAction {
  Dialog, Overview
}
