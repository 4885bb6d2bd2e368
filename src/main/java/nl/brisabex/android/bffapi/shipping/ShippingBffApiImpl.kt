/*
 * Fetches shipping service options by enqueuing the BffApiService call with a
 * ResponseLiveDataCallback bound to a new MutableLiveData, which is returned at once and filled
 * when the asynchronous response arrives.
 */
package nl.brisabex.android.bffapi.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.bffapi.ResponseLiveDataCallback
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.shipping.model.ShippingServiceOptions

class ShippingBffApiImpl(private val apiService: BffApiService) : ShippingBffApi {
    override fun getShippingServices(): LiveData<Resource<ShippingServiceOptions>> {
        val responseLiveData = MutableLiveData<Resource<ShippingServiceOptions>>()
        val responseCallback = ResponseLiveDataCallback(responseLiveData, true)
        apiService.getShippingServices().enqueue(responseCallback)
        return responseLiveData
    }
}
