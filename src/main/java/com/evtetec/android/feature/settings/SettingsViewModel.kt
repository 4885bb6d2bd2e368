/*
 * Exposes settings actions to the UI by delegating each one to a repository or use case. It
 * republishes the use cases' LiveData so observers see the results of calls made here.
 * Bank-account and resubscribe actions go through outage-aware use cases, and the UI must observe
 * their next-action streams to learn what to do after invoking them. One-click calls return
 * nothing and report only through the repository's callbacks.
 */
package com.evtetec.android.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.utils.availability.NextAction
import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import com.evtetec.android.core.utils.viewmodel.ObservableValue

class SettingsViewModel(
    private val settingsRepo: SettingsRepo,
    private val navigateToUpdateBankAccount: PerformActionWithOutageUseCase<Unit>,
    private val performResubscribeToPayments: PerformActionWithOutageUseCase<Unit>,
    private val fetch2FAConfirmedPhoneNumberUseCase: Fetch2FAConfirmedPhoneNumberUseCase,
) : ViewModel() {

    val updateBankAccountNextAction: LiveData<ObservableValue<NextAction<Unit>>> =
        navigateToUpdateBankAccount.next
    val resubscribeToPaymentsNextAction: LiveData<ObservableValue<NextAction<Unit>>> =
        performResubscribeToPayments.next

    val twoFactorVerifiedPhoneNumber: LiveData<ObservableValue<Resource<String>>> =
        fetch2FAConfirmedPhoneNumberUseCase.verifiedPhoneNumberLiveData

    /**
     * kycState defaults to null and is passed straight to the use case. Results arrive on
     * twoFactorVerifiedPhoneNumber, not as a return value.
     */
    fun fetchTwoFactorVerifiedPhoneNumber(kycState: KycState? = null) {
        fetch2FAConfirmedPhoneNumberUseCase.invoke(kycState)
    }

    fun updateBankAccount() {
        navigateToUpdateBankAccount.invoke()
    }

    fun resubscribeToPayments() {
        performResubscribeToPayments.invoke()
    }

    fun getUserSettingsInfo() {
        settingsRepo.getUserSettingsInfo()
    }

    fun oneClickOptOut() {
        settingsRepo.updateUserSettingsInfo()
    }
}
