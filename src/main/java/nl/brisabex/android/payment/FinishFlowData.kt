/*
 * Immutable value bundling the details of a finished payment flow.
 */
package nl.brisabex.android.payment

import nl.brisabex.android.features.placing.core.adfeatures.PaymentItemType

/**
 * Only adUrn, order and rsDuration may be null.
 */
data class FinishFlowData(
    val adUrn: String?,
    val order: PlacingPaymentRepo.PaymentResponse.Order?,
    val paymentType: PaymentItemType,
    val ocpEligible: Boolean,
    val paymentMethod: String,
    val isFeatureInvolved: Boolean,
    val rsDuration: Int?
)
