/*
 * Maps readable names to payment method type strings; five of them make up the Adyen set in
 * Config.
 */
package com.evtetec.android.core.datamodel.payments

object PaymentMethodTypes {
    const val OCP = "reference"
    const val PAYPAL = "paypal"
    const val CARD = "scheme"
    const val BANCONTACT = "bcmc"
    const val BANCONTACT_MOBILE = "bcmc_mobile"
    const val IDEAL = "ideal"
}
