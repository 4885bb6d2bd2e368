/*
 * Groups the KYC state, payment properties and payment method into one immutable value, none of
 * them nullable.
 */
package nl.brisabex.android.chat.payment.kyc

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.payments.PaymentMethod

data class PaymentData(
    val kycState: KycState,
    val paymentProperties: PaymentProperties,
    val paymentMethod: PaymentMethod,
)
