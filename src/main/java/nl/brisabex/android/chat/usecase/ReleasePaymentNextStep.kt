/*
 * Pairs a payment request with the ReleasePaymentAction chosen for releasing it.
 */
package nl.brisabex.android.chat.usecase

import nl.brisabex.android.datamodel.chat.payment.PaymentRequest

class ReleasePaymentNextStep(
  val paymentRequest: PaymentRequest,
  val action: ReleasePaymentAction
)
