/*
 * Gives the ViewModel provider a ShippingLabelDetailsViewModel built around the given mapper,
 * whatever class is requested.
 */
package nl.brisabex.android.chat.shipping

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShippingLabelDetailsViewModelFactory(
    private val systemMessageShippingLabelMapper: SystemMessageShippingLabelMapper
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShippingLabelDetailsViewModel(systemMessageShippingLabelMapper) as T
    }
}
