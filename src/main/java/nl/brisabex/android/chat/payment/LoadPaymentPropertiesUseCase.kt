/*
 * Exposes payment properties without loading them until asked. Nothing is fetched until
 * loadPaymentProperties sets the trigger to true, and then switchMap swaps in the repository's
 * LiveData.
 */
package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import androidx.lifecycle.MutableLiveData as SettableLiveData

class LoadPaymentPropertiesUseCase(private val paymentRepo: PaymentRepo) {

    private val loadPaymentProperties = SettableLiveData<Boolean>()

    /**
     * Until the trigger is set, observers get an AbsentLiveData. Each later call sets the value
     * again, which re-runs the mapping and calls getPaymentProperties again.
     */
    val paymentProperties: LiveData<Resource<PaymentProperties>> = loadPaymentProperties.switchMap { loadPaymentProperties ->
        if (loadPaymentProperties == true) {
            paymentRepo.getPaymentProperties()
        } else {
            AbsentLiveData.create()
        }
    }

    fun loadPaymentProperties() {
        // Setting value directly requires the main thread.
        loadPaymentProperties.value = true
    }
}
