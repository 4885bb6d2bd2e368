/*
 * Decides which fields of a payment request form to highlight as invalid, holding every highlight
 * back until the user first tries to send. Each of the three highlights is a MediatorLiveData that
 * merges one validator's result with a shared reportErrors flag derived from send clicks. Before
 * any click, amount shows UNDEFINED and shipping and address show false. readyToSend reads the
 * validators directly and ignores clicks.
 */
package com.evtetec.android.feature.p2ppayments.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evtetec.android.feature.p2ppayments.validator.AddressValidator
import com.evtetec.android.feature.p2ppayments.validator.AmountValidationResult
import com.evtetec.android.feature.p2ppayments.validator.AmountValidator
import com.evtetec.android.feature.p2ppayments.validator.ShippingValidator

class PaymentRequestHighlightHelper(
    val amountValidator: AmountValidator,
    val shippingValidator: ShippingValidator,
    val addressValidator: AddressValidator
) {
    /**
     * Holds no value until reportClick, so reportErrors first emits only after a click.
     */
    private val sendClicked: MutableLiveData<Any> = MutableLiveData()

    // Errors are only highlighted once the user has tried to send.
    private val reportErrors: LiveData<Boolean> = sendClicked.map { it != null }

    val highlightAmount: LiveData<AmountValidationResult>

    val highlightShipping: LiveData<Boolean>

    val highlightAddress: LiveData<Boolean>

    init {
        // These captured locals keep each source's latest value, so a change from either source
        // recomputes with the other's last value.
        var amountReport = false
        var amountResult: AmountValidationResult? = null
        highlightAmount = MediatorLiveData<AmountValidationResult>().apply {
            addSource(amountValidator.result) {
                amountResult = it
                value = nextAmountHighlight(amountReport, it)
            }
            addSource(reportErrors) {
                amountReport = it
                value = nextAmountHighlight(amountReport, amountResult)
            }
        }

        var shippingReport = false
        var shippingResult = false
        highlightShipping = MediatorLiveData<Boolean>().apply {
            addSource(shippingValidator.result) {
                shippingResult = it
                value = nextShippingHighlight(shippingReport, it)
            }
            addSource(reportErrors) {
                shippingReport = it
                value = nextShippingHighlight(shippingReport, shippingResult)
            }
        }

        var addressReport = false
        var addressResult = false
        highlightAddress = MediatorLiveData<Boolean>().apply {
            addSource(addressValidator.result) {
                addressResult = it
                value = nextAddressHighlight(addressReport, it)
            }
            addSource(reportErrors) {
                addressReport = it
                value = nextAddressHighlight(addressReport, addressResult)
            }
        }
    }

    fun isAmountValid(): Boolean {
        // Compares by identity, so a validator that has not yet produced a result counts as
        // invalid.
        return amountValidator.result.value === AmountValidationResult.VALID
    }

    /**
     * A null shipping or address result fails the == true check.
     */
    fun readyToSend(): Boolean {
        return isAmountValid() &&
            shippingValidator.result.value == true &&
            addressValidator.result.value == true
    }

    fun reportClick() {
        // A fresh object on each click still notifies observers.
        sendClicked.value = Any()
    }
}

/**
 * Highlights only when reporting and invalid: (true, false) gives true, (false, false) gives
 * false.
 */
private fun nextAddressHighlight(addressReport: Boolean, addressResult: Boolean): Boolean {
    return addressReport and !addressResult
}

private fun nextAmountHighlight(
        amountReport: Boolean,
        amountResult: AmountValidationResult?
    ): AmountValidationResult {
    // With reporting on and a VALID result this gives VALID; before a click, or with a null
    // result, it gives UNDEFINED.
    return (if (amountReport) amountResult else null) ?: AmountValidationResult.UNDEFINED
}

private fun nextShippingHighlight(
        shippingReport: Boolean,
        shippingResult: Boolean
    ): Boolean {
    return shippingReport and !shippingResult
}
