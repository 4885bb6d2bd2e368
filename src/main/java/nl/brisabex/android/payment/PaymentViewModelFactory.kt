package nl.brisabex.android.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.apis.ApiProvider

/**
 * Builds the PaymentActivity's PaymentViewModel on a PlacingPaymentRepo over the BFF service.
 */
val paymentViewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PaymentViewModel(PlacingPaymentRepo(api = ApiProvider.getInstance().mergedApi.bffApiService)) as T
}
