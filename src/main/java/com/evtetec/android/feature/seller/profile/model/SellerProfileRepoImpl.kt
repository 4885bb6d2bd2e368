/*
 * Implements SellerProfileRepo by forwarding each fetch to SellerProfileApi and wrapping the raw
 * result with ApiResponse.create.
 */
package com.evtetec.android.feature.seller.profile.model

import com.evtetec.android.core.networking.ApiResponse
import com.evtetec.android.feature.seller.profile.model.dto.SellerProfileResponse

internal class SellerProfileRepoImpl(
    private val api: SellerProfileApi,
) : SellerProfileRepo {

    /**
     * The seller id reaches the API unchanged.
     */
    override suspend fun fetchSellerProfile(sellerId: String): ApiResponse<SellerProfileResponse> =
        ApiResponse.create(api.getSellerProfile(sellerId = sellerId))
}
