/*
 * Declares the Retrofit calls to the shipping backend. Each is a suspend function that returns the
 * raw Response, so callers check the status before reading the body.
 */
package com.evtetec.android.feature.shipping.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Relative path prefix shared by every endpoint; the host comes from the Retrofit base URL.
 */
private const val SHIPPING_BFF = "shipping/v1"

interface ShippingApiService {

    @GET("$SHIPPING_BFF/service-points/pickup-locations")
    suspend fun getPickUpPoints(
        @Query("carrier") carrierId: String,
        @Query("postcode") postcode: String,

    ): Response<List<ApiServicePoint>>

    @GET("$SHIPPING_BFF/services/shipping-services")
    suspend fun getShippingServicesForAd(
        @Query("adId") adId: String,
        @Query("pricingType") pricingType: String?,
    ): Response<unnamed.ShippingPreferences>

    /**
     * Same path as the ad-specific call, but sent without query parameters and parsed into a
     * different response type.
     */
    @GET("$SHIPPING_BFF/services/shipping-services")
    suspend fun getShippingServices(): Response<ShippingServicesResponse>
}
