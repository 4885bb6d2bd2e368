/*
 * Fronts the shipping API: ad services come back as the raw Retrofit response, while pick-up
 * points are unwrapped into a Resource of mapped points.
 */
package com.evtetec.android.feature.shipping

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.shipping.api.ApiServicePointMapper as ServicePointMapper
import com.evtetec.android.feature.shipping.api.ShippingApiService as ShippingApi
import retrofit2.Response as ApiResponse2
import unnamed.ServicePoint
import unnamed.ShippingPreferences

class ShippingRepo(
    private val api: ShippingApi,
    private val mapServicePoint: ServicePointMapper,
) {

    suspend fun getShippingServicesForAd(adId: String, pricingType: String?): ApiResponse2<ShippingPreferences> =
        api.getShippingServicesForAd(adId, pricingType)

    suspend fun getPickUpPoints(postalCode: String, countryCode: String): Resource<List<ServicePoint>> {
        with(api.getPickUpPoints(postalCode, countryCode)) {
            val body = body()
            // Needs both a 2xx status and a non-null body; anything else falls through to the bare
            // error below.
            if (isSuccessful && body != null) {
                // Points the mapper turns into null are dropped, so three fetched with one
                // unmappable give two.
                return Resource.success(body.mapNotNull { mapServicePoint(it) })
            }
        }
        return Resource.error()
    }
}
