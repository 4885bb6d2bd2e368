/*
 * Passes the status into the identity verification view model for ViewModelProvider. create
 * ignores modelClass and always builds that view model, hence the unchecked cast.
 */
package nl.brisabex.android.chat.payment.onboarding.idverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus

class PaymentOnboardingIdentityVerificationViewModelFactory(
    private val verificationStatus: IdentityVerificationStatus,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PaymentOnboardingIdentityVerificationViewModel(verificationStatus) as T
}
