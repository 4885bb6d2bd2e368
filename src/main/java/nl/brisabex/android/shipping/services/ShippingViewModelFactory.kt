/*
 * Builds a ShippingViewModel from the shared merged API through a repository and a use case,
 * whatever model class is requested. The unchecked cast relies on callers asking only for
 * ShippingViewModel.
 */
package nl.brisabex.android.shipping.services

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.shipping.ShippingRepo

class ShippingViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ApiProvider.getInstance().mergedApi
        val repo = ShippingRepo(api)
        val spouc = ShippingPreferredOptionsUseCase(repo)
        @Suppress("UNCHECKED_CAST")
        return ShippingViewModel(spouc) as T
    }
}
