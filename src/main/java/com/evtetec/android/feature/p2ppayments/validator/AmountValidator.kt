/*
 * Turns an item cost and payment properties into an AmountValidationResult stream. Both sources
 * write into shared locals, so each update rechecks the newest cost against the newest maximum.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import androidx.lifecycle.MediatorLiveData
import unnamed.Resource

class AmountValidator(
    itemCost: LiveData<Long?>,
    paymentProperties: LiveData<Resource<PaymentProperties?>?>,
) {

    companion object {

        private fun isUndefined(max: Long?) = max == null

        private fun isAbsent(cost: Long?) = cost == null || cost <= 0

        private fun isTooHigh(cost: Long?, max: Long?) = cost != null && max != null && cost > max
    }

    val result: LiveData<AmountValidationResult> = MediatorLiveData<AmountValidationResult>().also {
        var maxPaymentAmount: Long? = null
        var amount: Long? = null

        // The order of checks matters: a missing maximum gives UNDEFINED even when there is no
        // cost. With a maximum of 5000, a cost of 6000 gives TOO_HIGH, a cost of 0 gives ABSENT
        // and a cost of 5000 gives VALID.
        fun nextValue(cost: Long?, max: Long?): AmountValidationResult =
            when {
                isUndefined(max) -> AmountValidationResult.UNDEFINED
                isAbsent(cost) -> AmountValidationResult.ABSENT
                isTooHigh(cost, max) -> AmountValidationResult.TOO_HIGH
                else -> AmountValidationResult.VALID
            }

        it.addSource(paymentProperties) { rddProperties ->
            maxPaymentAmount = rddProperties?.data?.maxPaymentAmount
            it.value = nextValue(amount, maxPaymentAmount)
        }
        it.addSource(itemCost) { amountInCent ->
            amount = amountInCent
            it.value = nextValue(amountInCent, maxPaymentAmount)
        }
    }
}
