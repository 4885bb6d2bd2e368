/*
 * Exposes the repository's shipping services as LiveData and lets a caller pick one preferred
 * service by id. The pick is published through chosenPreferredService. A choice only takes effect
 * once shippingServices holds loaded data.
 */
package nl.brisabex.android.shipping.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.shipping.ShippingRepo
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.ShippingServiceOptions

class ShippingPreferredOptionsUseCase(shippingRepo: ShippingRepo) {

    val shippingServices: LiveData<Resource<ShippingServiceOptions>> = shippingRepo.getShippingServices()

    private val _chosenPreferredService = MutableLiveData<ShippingService>()
    val chosenPreferredService: LiveData<ShippingService> = _chosenPreferredService

    /**
     * Returns without effect, leaving any earlier choice in place, when nothing has loaded, data
     * or preferredServices is null, or no id matches. With duplicate ids, the first match wins.
     */
    fun choosePreferredShippingService(id: String) {
        val shippingServiceOptions = shippingServices.value ?: return
        val shippingServiceWithPreferredOptions  = shippingServiceOptions.data ?: return
        val preferredServices = shippingServiceWithPreferredOptions.preferredServices ?: return
        val chosenService = preferredServices.firstOrNull { it.id == id }
        if (chosenService != null) {
            _chosenPreferredService.value = chosenService
        }
    }
}
