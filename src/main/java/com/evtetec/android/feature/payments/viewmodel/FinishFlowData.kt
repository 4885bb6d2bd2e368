/*
 * Holds the values needed to finish a payment flow in one immutable data class: ad reference,
 * order, item type, origin, payment method details, one-click eligibility and an optional
 * duration.
 */
package com.evtetec.android.feature.payments.viewmodel

import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.feature.payments.network.model.InitPaymentResponse
import com.evtetec.android.core.datamodel.PaymentOrigin

data class FinishFlowData(
    val adUrn: String?,
    val order: InitPaymentResponse.Order?,
    val paymentType: PaymentItemType,
    val paymentOrigin: PaymentOrigin,
    val ocpEligible: Boolean,
    val paymentMethod: PaymentMethodDetails,
    val isFeatureInvolved: Boolean,
    val rsDuration: Int?,
)
