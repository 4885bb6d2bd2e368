/*
 * Extra keys shared by the payment Intent builders and whatever reads those Intents.
 */
package com.evtetec.android.core.navigation.feature.payment

object ExtrasPayment {

    const val PAYMENT_ORIGIN = "paymentOrigin"
    const val PARAMS = "params"
    const val PAYMENT_SUCCESS_NOTIFICATION = "paymentSuccessNotification"
    const val PAYMENT_AFTER_SYI = "paymentAfterSyi"
    const val BNA = "bna"
}
