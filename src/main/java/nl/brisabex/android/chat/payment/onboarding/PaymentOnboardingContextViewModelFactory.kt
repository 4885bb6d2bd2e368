/*
 * Builds the onboarding view model by hand. One PaymentRepo instance is shared by the KYC use case
 * and the availability use case that feeds outage processing, and the analytics tracker comes from
 * Koin.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

import nl.brisabex.android.chat.GetP2PPaymentsComponentAvailabilityInfoUseCase
import nl.brisabex.android.chat.payment.PaymentRepo

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PaymentOnboardingContextViewModelFactory :
    ViewModelProvider.NewInstanceFactory(),
    KoinComponent {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val paymentRepo = PaymentRepo.create()
        return PaymentOnboardingContextViewModel(
            getKycState = GetKycStateUseCase(
                paymentRepo
            ),
            processOutageInfo = ProcessOutageInfoUseCase(
                GetP2PPaymentsComponentAvailabilityInfoUseCase(
                    paymentRepo
                )
            ),
            tracker = get<AnalyticsTracker>()
        ) as T
    }
}
