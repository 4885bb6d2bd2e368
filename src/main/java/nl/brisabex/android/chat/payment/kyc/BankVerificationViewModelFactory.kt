/*
 * Builds the BankVerificationViewModel with a PaymentRepo made from the shared merged API and
 * chats controller, and turns the settings flag into shouldUpdateBankAccount along with any
 * earlier KYC state.
 */
package nl.brisabex.android.chat.payment.kyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.chat.payment.PaymentRepo

/**
 * Simple factory for the [BankVerificationViewModel].
 *
 * We need to provide the [PaymentRepo] to the view model.
 */
class BankVerificationViewModelFactory(
    private val passedKycState: KycState?,
    private val isFromSettings: Boolean,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not consulted, so the result is always a BankVerificationViewModel cast to T,
     * and this factory suits only that view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BankVerificationViewModel(
            paymentRepo = PaymentRepo(ApiProvider.getInstance().mergedApi, MpApplication.getInstance().myChatsController),
            shouldUpdateBankAccount = isFromSettings,
            passedKycState = passedKycState,
        ) as T
}
