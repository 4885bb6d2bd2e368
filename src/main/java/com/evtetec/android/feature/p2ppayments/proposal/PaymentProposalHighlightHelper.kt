/*
 * Decides when the payment proposal screen marks inputs as invalid, by combining the validators'
 * LiveData results with a signal raised by reportClick. Until the first reportClick,
 * highlightAmount stays UNDEFINED and highlightShipping stays false, whatever the validators say;
 * after it, both follow the latest validator results. inputValid ignores the click and is true
 * only while both validators currently pass. isAmountValid and readyToSend read the validators'
 * current values directly, so they work even when no mediator is observed.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evtetec.android.feature.p2ppayments.validator.AmountValidationResult
import com.evtetec.android.feature.p2ppayments.validator.AmountValidator
import com.evtetec.android.feature.p2ppayments.validator.ShippingValidator

/**
 * Decides which inputs are highlighted as invalid; errors are only highlighted once send has been clicked.
 */
class PaymentProposalHighlightHelper(
    val amountValidator: AmountValidator,
    val shippingValidator: ShippingValidator
) {

    /**
     * Holds a new Any on each click, so it has no value until the first reportClick; reportErrors
     * emits nothing before then, leaving each mediator's local report flag false.
     */
    private val sendClicked = MutableLiveData<Any?>()
    private val reportErrors: LiveData<Boolean> = sendClicked.map { it != null }

    val highlightAmount: LiveData<AmountValidationResult> = MediatorLiveData<AmountValidationResult>().apply {
        var report = false
        var result: AmountValidationResult? = null

        addSource(amountValidator.result) {
            result = it
            // With report still false this yields UNDEFINED even for an INVALID result, so nothing
            // is highlighted before send.
            value = highlightAmountNextValue(report, it)
        }

        addSource(reportErrors) {
            report = it
            value = highlightAmountNextValue(report, result)
        }
    }

    private fun highlightAmountNextValue(report: Boolean, result: AmountValidationResult?): AmountValidationResult {
        // For example, report true with result null gives UNDEFINED, and report true with VALID
        // gives VALID.
        return if (!report) AmountValidationResult.UNDEFINED else (result ?: AmountValidationResult.UNDEFINED)
    }

    val highlightShipping: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var report = false
        var result = false

        addSource(shippingValidator.result) {
            result = it
            value = highlightShippingNextValue(report, result)
        }

        addSource(reportErrors) {
            report = it
            value = highlightShippingNextValue(report, result)
        }
    }

    private fun highlightShippingNextValue(report: Boolean, result: Boolean): Boolean {
        // True means highlight: report true and shipping result false gives true, any other pair
        // gives false.
        return report && !result
    }

    val inputValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var amountValid = false
        var shippingValid = false

        addSource(amountValidator.result) {
            // Every result other than VALID, including UNDEFINED, counts as invalid here.
            amountValid = (it == AmountValidationResult.VALID)
            value = amountValid && shippingValid
        }

        addSource(shippingValidator.result) {
            // Comparing with true makes a null result count as invalid.
            shippingValid = (it == true)
            value = amountValid && shippingValid
        }
    }

    fun isAmountValid(): Boolean {
        return amountValidator.result.value == AmountValidationResult.VALID
    }

    fun readyToSend(): Boolean = isAmountValid() && shippingValidator.result.value == true

    fun reportClick() {
        sendClicked.value = Any()
    }
}
