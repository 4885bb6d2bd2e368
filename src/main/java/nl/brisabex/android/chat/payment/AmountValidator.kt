/*
 * Combines a cost stream and a payment-properties stream into one live validation result,
 * recomputed whenever either source emits. Both observers write shared local state, so each
 * emission is judged against the latest value of the other.
 */
package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.resource.Resource

class AmountValidator(
    itemCost: LiveData<Long>,
    paymentProperties: LiveData<Resource<PaymentProperties>>
) {
    companion object {
        fun isAbsent(cost: Long?): Boolean = cost == null || cost <= 0
        fun isTooHigh(cost: Long?, max: Long?): Boolean = cost != null && max != null && cost > max
        fun isUndefined(max: Long?): Boolean = max == null
    }

    val result: LiveData<AmountValidationResult>

    init {
        val data = MediatorLiveData<AmountValidationResult>()

        var cost: Long? = null
        var max: Long? = null

        // Order matters: an unknown maximum wins, so cost 0 with no max yields UNDEFINED, not
        // ABSENT.
        fun validate() = when {
            isUndefined(max) -> AmountValidationResult.UNDEFINED
            isAbsent(cost)   -> AmountValidationResult.ABSENT
            isTooHigh(cost, max) -> AmountValidationResult.TOO_HIGH
            else -> AmountValidationResult.VALID
        }
        // A null resource or missing data clears the maximum.
        data.addSource(paymentProperties) { resource ->
            max = resource?.data?.maxPaymentAmount
            data.value = validate()
        }
        data.addSource(itemCost) { element ->
            cost = element
            data.value = validate()
        }
        result = data
    }
}
