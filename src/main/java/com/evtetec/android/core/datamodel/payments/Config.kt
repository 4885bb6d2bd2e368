/*
 * Holds the set of PaymentMethodTypes values accepted for Adyen; IDEAL is the one constant left
 * out.
 */
package com.evtetec.android.core.datamodel.payments

val SUPPORTED_PAYMENT_METHODS_ADYEN = setOf(
    PaymentMethodTypes.OCP,
    PaymentMethodTypes.PAYPAL,
    PaymentMethodTypes.CARD,
    PaymentMethodTypes.BANCONTACT,
    PaymentMethodTypes.BANCONTACT_MOBILE,
)
