/*
 * Exposes two fixed lowercase brand code strings as shared constants.
 */
package com.evtetec.android.core.datamodel.chat.payment

object PaymentMethodBrandCodes {
    val IDEAL = "ideal"
    val BANCONTACT = "bcmc"
}
