/*
 * Supplies the user's KYC state as LiveData, either from a value already known or from the payment
 * repository once its request has stopped loading.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.livedata.filter
import nl.brisabex.android.chat.payment.PaymentRepo

class GetKycStateUseCase (private val paymentRepo: PaymentRepo) {

    operator fun invoke(initialKyc: KycState?): LiveData<KycState?> {
        // A non-null initialKyc wins and the repository is never queried; null falls back to
        // requested().
        return initialKyc?.let { initial(initialKyc) } ?: requested()
    }

    private fun initial(kycState: KycState): LiveData<KycState?> {
        return MutableLiveData<KycState?>().apply {
            value = kycState
        }
    }

    /**
     * LOADING emissions are dropped, so observers only see settled resources, whose data may still
     * be null.
     */
    private fun requested() =
            paymentRepo.getMyKycState()
                    .filter { it.status != ResourceStatus.LOADING }
                    .map { it.data }
}
