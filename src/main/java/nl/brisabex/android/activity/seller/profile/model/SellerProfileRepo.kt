/*
 * Declares the one suspend call that loads a seller's profile by id, wrapped in an ApiResponse.
 */
package nl.brisabex.android.activity.seller.profile.model

import com.evtetec.android.core.networking.ApiResponse
import nl.brisabex.android.activity.seller.profile.model.dto.SellerProfileResponse

interface SellerProfileRepo {
    suspend fun fetchSellerProfile(sellerId: String): ApiResponse<SellerProfileResponse>
}
