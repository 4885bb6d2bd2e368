package nl.brisabex.android.mpapi

import nl.brisabex.android.shipping.model.ShippingServiceOptions
import retrofit2.Call
import retrofit2.http.GET

private const val SHIPPING_BFF = "shipping/v1"

/**
 * The shipping services a seller can choose from, with the preferred ones.
 */
interface ShippingApiService {

    @GET("$SHIPPING_BFF/services/shipping-services")
    fun getShippingServices(): Call<ShippingServiceOptions>
}
