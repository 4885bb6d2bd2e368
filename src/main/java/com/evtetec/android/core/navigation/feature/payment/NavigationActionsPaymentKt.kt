/*
 * Action string shared by every Intent built from openPaymentIntent.
 */
package com.evtetec.android.core.navigation.feature.payment

const val PAYMENT_ACTION_ADYEN = "horizon.action.paymentAdyen.open"
