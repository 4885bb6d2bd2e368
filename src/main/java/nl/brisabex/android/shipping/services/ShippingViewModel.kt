/*
 * Passes the preferred-options use case through to the UI. Both LiveData streams are taken from
 * the use case once, at construction. Choosing a service by id is forwarded to the use case
 * unchanged.
 */
package nl.brisabex.android.shipping.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.ShippingServiceOptions

class ShippingViewModel(private val preferredServicesUseCase: ShippingPreferredOptionsUseCase) : ViewModel() {

    val shippingServices: LiveData<Resource<ShippingServiceOptions>> = preferredServicesUseCase.shippingServices

    val chosenPreferredService: LiveData<ShippingService> = preferredServicesUseCase.chosenPreferredService

    fun choosePreferredShippingService(id: String) = preferredServicesUseCase.choosePreferredShippingService(id)

}
