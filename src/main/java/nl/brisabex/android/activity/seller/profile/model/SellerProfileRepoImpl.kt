/*
 * Implements the seller-profile contract by delegating to the small-business API service.
 */
package nl.brisabex.android.activity.seller.profile.model

import com.evtetec.android.core.networking.ApiResponse
import nl.brisabex.android.activity.seller.profile.model.dto.SellerProfileResponse
import nl.brisabex.android.mpapi.SmallBusinessApiService

class SellerProfileRepoImpl(private val api: SmallBusinessApiService) : SellerProfileRepo {
    /**
     * The API call's result goes straight to ApiResponse.create, with no mapping or error handling
     * here.
     */
    override suspend fun fetchSellerProfile(sellerId: String): ApiResponse<SellerProfileResponse> =
        ApiResponse.create(api.getSellerProfile(sellerId))
}
