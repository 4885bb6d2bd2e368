/*
 * Exposes payment settings actions to the UI. Loading settings and the one-click opt-out go to
 * SettingsRepository, the bank account update and resubscribe run through
 * PerformActionWithOutageUseCase, and phone lookup goes to the 2FA use case. The methods return
 * nothing: results arrive only through the LiveData fields taken from those use cases at
 * construction, so the UI observes them and then calls the matching method.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.utils.availability.AvailabilityResult
import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import unnamed.Consumable
import com.evtetec.android.core.datamodel.resource.Resource

class PaymentSettingsViewModel(
    private val settingsRepo: SettingsRepository,
    private val navigateToUpdateBankAccount: PerformActionWithOutageUseCase<Unit>,
    private val performResubscribeToPayments: PerformActionWithOutageUseCase<Unit>,
    private val fetch2FAConfirmedPhoneNumberUseCase: Fetch2FAConfirmedPhoneNumberUseCase,
) : ViewModel() {

    /**
     * This is the same LiveData instance the use case exposes, so each invocation of
     * navigateToUpdateBankAccount reports here.
     */
    val updateBankAccountNextAction: LiveData<Consumable<AvailabilityResult<Unit>>> = navigateToUpdateBankAccount.next
    val resubscribeToPaymentsNextAction: LiveData<Consumable<AvailabilityResult<Unit>>> = performResubscribeToPayments.next
    val twoFactorVerifiedPhoneNumber: LiveData<Consumable<Resource<String>>> = fetch2FAConfirmedPhoneNumberUseCase.getVerifiedPhoneNumberLiveData()

    fun getUserSettingsInfo() {
        settingsRepo.getUserSettingsInfo()
    }

    /**
     * The opt-out passes no arguments to updateUserSettingsInfo.
     */
    fun oneClickOptOut() {
        settingsRepo.updateUserSettingsInfo()
    }

    fun updateBankAccount() {
        navigateToUpdateBankAccount()
    }

    fun resubscribeToPayments() {
        performResubscribeToPayments()
    }

    /**
     * downStateName is passed straight to the use case and defaults to null.
     */
    fun fetchTwoFactorVerifiedPhoneNumber(downStateName: KycState? = null) {
        fetch2FAConfirmedPhoneNumberUseCase(downStateName)
    }
}
