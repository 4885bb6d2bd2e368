/*
 * Derives KYC-related UI signals from the payment repository's KYC state. isHighKycBannerNeeded is
 * true only for a SUCCESS state whose data reports that high KYC verification is needed. Each
 * startOnboarding call sets a Unit request. That makes startOnBoardingEvent call getMyKycState
 * anew and pass on its data only when the status is SUCCESS and the data is non-null.
 */
package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.livedata.filter
import nl.brisabex.android.chat.payment.PaymentRepo
import unnamed.ExpandStateLiveData
import unnamed.getHighKycVerificationNeeded

/**
 * Helper class which can load KYC information
 */
class LoadKYCStateUseCase(paymentRepo: PaymentRepo) {
    private val openOnboardingRequest = ExpandStateLiveData<Unit>()

    val isHighKycBannerNeeded: LiveData<Boolean> = paymentRepo.getMyKycState()
            .map { stateRes ->
                val state = stateRes.data
                return@map stateRes.status == ResourceStatus.SUCCESS
                        && state != null && state.getHighKycVerificationNeeded()
            }

    val startOnBoardingEvent = openOnboardingRequest
            .switchMap { paymentRepo.getMyKycState() }
            .filter { stateRes -> stateRes.status == ResourceStatus.SUCCESS && stateRes.data != null }
            .map { it.data }

    fun startOnboarding() {
        openOnboardingRequest.value = Unit
    }
}
