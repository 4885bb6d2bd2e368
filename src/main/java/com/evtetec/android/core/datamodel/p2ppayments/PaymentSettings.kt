/*
 * Serializable pair of payment properties and the last used address, both null until set.
 */
package com.evtetec.android.core.datamodel.p2ppayments

import com.evtetec.android.core.datamodel.UserAddress
import java.io.Serializable

data class PaymentSettings(
    var paymentProperties: PaymentProperties? = null,
    var lastUsedAddress: UserAddress? = null,
) : Serializable
