package com.evtetec.android.core.datamodel.payments

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

/**
 * @param paymentMethodsAdyen Can be null
 * @param featureInvolved Feature involved in the current order/payment flow.
 * @param userProfile the user profile
 * @param adUrn ad urn, or null
 * @param partialAdId ad id. Defaults to -1L
 */
fun getPaymentActivityParamParcel(
    order: Order,
    paymentMethodsAdyen: List<PaymentMethod>? = null,
    ocpBlocked: Boolean,
    paymentItemType: PaymentItemType,
    paymentOrigin: String,
    featureInvolved: Boolean = false,
    userProfile: String? = null,
    adUrn: String? = null,
    partialAdId: Long = -1L,
) = PaymentActivityParamsAdyen(
    order = order,
    paymentMethods = paymentMethodsAdyen,
    ocpBlocked = ocpBlocked,
    paymentItemType = paymentItemType,
    paymentOrigin = paymentOrigin,
    featureInvolved = featureInvolved,
    userProfile = userProfile,
    adUrn = adUrn,
    partialAdId = partialAdId,
)
