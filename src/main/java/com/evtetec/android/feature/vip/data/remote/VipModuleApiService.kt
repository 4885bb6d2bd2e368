package com.evtetec.android.feature.vip.data.remote

import com.evtetec.android.feature.vip.feature.shippingmodal.data.remote.VipShippingInfoModalResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit interface for the VIP BFF.
 */
interface VipModuleApiService {

    // -------------------------------------------------------------------------
    // Shipping modal
    // -------------------------------------------------------------------------

    @GET("vip/v4/shipping-services")
    suspend fun getVipShippingInfoModal(): Response<VipShippingInfoModalResponse>

}
