/*
 * Exposes one Adyen payment method to the bank selection screen as LiveData that already holds a
 * success resource. The value is set once, when the view model is built, and nothing here reloads
 * it.
 */
package com.evtetec.android.feature.payments.idealIssuerSelection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.payments.idealIssuerSelection.model.PaymentOptions

internal class BankSelectionViewModel(
    private val paymentMethod: PaymentMethod
) : ViewModel() {

    /**
     * Set during construction, so any observer gets the success value as soon as it subscribes.
     */
    val paymentOptions: LiveData<Resource<PaymentOptions>> = liveDataWithIssuers()

    private fun liveDataWithIssuers(): MutableLiveData<Resource<PaymentOptions>> {
        val liveData = MutableLiveData<Resource<PaymentOptions>>()
        liveData.value = Resource.success(paymentMethod.toPaymentOptions())
        return liveData
    }

    /**
     * Wraps the method alone in a one-element list.
     */
    private fun PaymentMethod.toPaymentOptions() = PaymentOptions(listOf(this))
}
