/*
 * Hands the shipping-services request to the VIP API service and returns the raw Retrofit
 * response.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.data

import com.evtetec.android.feature.vip.data.remote.VipModuleApiService
import com.evtetec.android.feature.vip.feature.shippingmodal.data.remote.VipShippingInfoModalResponse
import retrofit2.Response

/**
 * Repository used to fetch shipping info modal for VIP (BFF).
 */
class VipShippingInfoModalRepository(
    private val api: VipModuleApiService,
) {

    /**
     * Callers must check isSuccessful and a null body themselves. Retrofit returns HTTP errors
     * here and throws only network or conversion failures.
     */
    suspend fun getShippingInfoModal(): Response<VipShippingInfoModalResponse> {
        return api.getVipShippingInfoModal()
    }
}
