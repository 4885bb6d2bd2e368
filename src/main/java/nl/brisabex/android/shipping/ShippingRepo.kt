/*
 * A thin repository that hands shipping-service lookups straight to MergedApi, with no caching or
 * mapping of its own.
 */
package nl.brisabex.android.shipping

import androidx.lifecycle.LiveData
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.shipping.model.ShippingServiceOptions

class ShippingRepo(private val mergedApi: MergedApi) {

    fun getShippingServices(): LiveData<Resource<ShippingServiceOptions>> {
        return mergedApi.getShippingServices()
    }
}
