/*
 * Models the user's payment choice: Select carries Adyen method details plus optional subtext,
 * while Preselect knows only the method type.
 */
package com.evtetec.android.feature.payments.model

import android.os.Parcelable

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import kotlinx.parcelize.Parcelize

sealed class SelectedPaymentMethod(open val type: String) {

    @Parcelize
    data class Select(
        val paymentMethod: PaymentMethodDetails,
        override val type: String,
        val subText: String?,
    ) : SelectedPaymentMethod(type), Parcelable

    /**
     * Only the type string is available here, with no PaymentMethodDetails.
     */
    @Parcelize
    data class Preselect(override val type: String) : SelectedPaymentMethod(type), Parcelable
}
