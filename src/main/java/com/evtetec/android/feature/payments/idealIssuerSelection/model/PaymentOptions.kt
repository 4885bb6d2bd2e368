/*
 * Serializable holder of payment methods; the bank list reads issuers from the first one.
 */
package com.evtetec.android.feature.payments.idealIssuerSelection.model

import com.adyen.checkout.components.core.PaymentMethod
import java.io.Serializable

data class PaymentOptions(
    val paymentMethods: List<PaymentMethod>,
) : Serializable
