/*
 * Turns the amount and shipping validator results into highlight flags that stay off until the
 * user has tried to send. reportClick sets a value that switches both mediators into reporting
 * mode, and each mediator then combines that flag with its latest validator result. readyToSend
 * reads the validators' current values directly.
 */
package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class HighlightHelper(val amountValidator: AmountValidator, val shippingValidator: ShippingValidator) {
    val highlightAmount: LiveData<AmountValidationResult>
    val highlightShipping: LiveData<Boolean>

    private val sendClicked = MutableLiveData<Any>()
    /**
     * The map only runs once sendClicked holds a value, so reportErrors first emits true on the
     * first reportClick and emits nothing before it.
     */
    private val reportErrors = sendClicked.map { it != null }

    init {
        highlightAmount = MediatorLiveData<AmountValidationResult>().apply {
            var result: AmountValidationResult? = null
            var report = false
            // Both callbacks share the captured vars and recompute: UNDEFINED before any click,
            // then the latest amount result, or UNDEFINED if none has arrived yet.
            addSource(amountValidator.result) { result = it; value = if (report) result ?: AmountValidationResult.UNDEFINED else AmountValidationResult.UNDEFINED }
            addSource(reportErrors) { report = it; value = if (report) result ?: AmountValidationResult.UNDEFINED else AmountValidationResult.UNDEFINED }
        }
        highlightShipping = MediatorLiveData<Boolean>().apply {
            var result = false
            var report = false
            // True only after a click while the shipping result is false.
            addSource(shippingValidator.result) { result = it; value = report && !result }
            addSource(reportErrors) { report = it; value = report && !result }
        }
    }

    /**
     * A validator with no value yet compares unequal, so readyToSend returns false.
     */
    fun readyToSend() =
            amountValidator.result.value == AmountValidationResult.VALID && shippingValidator.result.value == true

    fun reportClick() {
        sendClicked.value = Any()
    }
}
