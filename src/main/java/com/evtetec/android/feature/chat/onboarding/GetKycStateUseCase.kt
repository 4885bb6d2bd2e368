package com.evtetec.android.feature.chat.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.livedata.filter
import nl.brisabex.android.chat.payment.PaymentRepo

/**
 * Returns the KYC state. When there is a state available already, it is returned, otherwise
 * the state of the payment repo is returned once it is no longer loading.
 */
internal class GetKycStateUseCase(private val paymentRepo: PaymentRepo) {

    private fun initial(state: KycState): LiveData<KycState> = MutableLiveData<KycState>().apply { value = state }

    /**
     * Loading emissions are dropped, so observers receive the first finished result's data, which
     * can be null.
     */
    private fun requested() = paymentRepo.myKycState
            .filter { it.status != ResourceStatus.LOADING }
            .map { it.data }

    /**
     * A non-null state is emitted at once; only a null state waits on the payment repo.
     */
    operator fun invoke(state: KycState?) = state?.let { initial(it) } ?: requested()
}
