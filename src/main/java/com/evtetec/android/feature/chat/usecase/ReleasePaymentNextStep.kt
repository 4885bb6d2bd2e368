/*
 * Pairs a PaymentRequest with the ReleasePaymentAction to take on it.
 */
package com.evtetec.android.feature.chat.usecase

import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest

class ReleasePaymentNextStep(val paymentRequest: PaymentRequest, val action: ReleasePaymentAction)
