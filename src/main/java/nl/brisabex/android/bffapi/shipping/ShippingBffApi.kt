/*
 * Declares one call that delivers the available shipping service options as LiveData wrapping a
 * Resource.
 */
package nl.brisabex.android.bffapi.shipping

import androidx.lifecycle.LiveData
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.shipping.model.ShippingServiceOptions

interface ShippingBffApi {
    fun getShippingServices(): LiveData<Resource<ShippingServiceOptions>>
}
