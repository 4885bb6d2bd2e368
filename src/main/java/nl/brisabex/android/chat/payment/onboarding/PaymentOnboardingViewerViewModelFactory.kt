package nl.brisabex.android.chat.payment.onboarding

import androidx.lifecycle.ViewModelProvider

/**
 * Factory for the [PaymentOnboardingViewerViewModel], which takes no arguments.
 */
class PaymentOnboardingViewerViewModelFactory : ViewModelProvider.NewInstanceFactory()
