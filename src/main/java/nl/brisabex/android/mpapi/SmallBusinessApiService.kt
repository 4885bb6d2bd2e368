/*
 * Declares Retrofit endpoints for a small-business seller: available bundles, the seller profile
 * and its edit form, terms and conditions, profile image upload and bundle ordering. All of them
 * share one prefix, and most are keyed by a user id in the path. The bundle lookup returns
 * LiveData through a call adapter, and the rest are suspend functions returning Response.
 */
package nl.brisabex.android.mpapi

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.networking.ApiResponse
import nl.brisabex.android.activity.seller.profile.model.dto.SellerProfileResponse
import nl.brisabex.android.activity.seller.profile.model.dto.TermsAndConditions
import nl.brisabex.android.features.sellerprofileedit.domain.model.PostSellerProfileBody
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfileForm
import nl.brisabex.android.features.smbbundles.domain.model.SmbBundleResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

private const val SMALL_BUSINESS_BFF = "small-business/v1"

/**
 * ## Small Business API Service
 */
interface SmallBusinessApiService {
    @GET("$SMALL_BUSINESS_BFF/{userId}/available-bundles")
    fun getAvailableSmbBundles(
        @Path(value = "userId") userId: String?,
    ): LiveData<ApiResponse<SmbBundleResponse>>

    /**
     * Reading and updating the seller profile share this path: GET reads, while POST with a body
     * writes.
     */
    @GET("$SMALL_BUSINESS_BFF/{userId}")
    suspend fun getSellerProfile(
        @Path(value = "userId") userId: String?,
    ): Response<SellerProfileResponse>

    @POST("$SMALL_BUSINESS_BFF/{userId}")
    suspend fun updateSellerProfile(
        @Path(value = "userId") userId: String,
        @Body sellerProfile: PostSellerProfileBody,
    ): Response<Unit>

    @GET("$SMALL_BUSINESS_BFF/{sellerId}/terms-and-conditions")
    suspend fun getTermsAndConditions(
        @Path(value = "sellerId") sellerId: String,
    ): Response<TermsAndConditions>

    /**
     * The quote characters in the part name close the name and append a filename, so the
     * Content-Disposition header reads form-data; name="image_file"; filename="image.jpg".
     */
    @Multipart
    @POST("$SMALL_BUSINESS_BFF/{userId}/upload/{imageType}")
    suspend fun uploadSellerProfileImage(
        @Path(value = "userId") userId: String,
        @Path(value = "imageType") imageType: String,
        @Part("image_file\"; filename=\"image.jpg") file: RequestBody,
    ): Response<MpPicture>

    @GET("$SMALL_BUSINESS_BFF/{userId}/seller-profile-form")
    suspend fun getSellerProfileForm(
        @Path("userId") userId: String?,
    ): Response<SellerProfileForm>

    /**
     * Takes no body, so the bundle type in the path is the whole order request.
     */
    @POST("$SMALL_BUSINESS_BFF/bundles/{bundleType}/order")
    suspend fun postCreateBundleOrder(
        @Path(value = "bundleType") bundleType: String?,
    ): Response<OrderInfoResponse>
}
