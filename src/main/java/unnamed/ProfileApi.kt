/*
 * Declares Retrofit suspend endpoints for the account profile backend. They read and post DSA
 * public information, fetch supported country dial codes from the identity path, and post an NDFC
 * status update. Each call returns a nullable Retrofit Response, so callers check both null and
 * the HTTP result.
 */
package unnamed

import com.evtetec.android.feature.ndfc.api.model.NdfcStatusResponseBody
import com.evtetec.android.feature.ndfc.api.model.UpdateNdfcStatusBody
import com.evtetec.android.feature.twofa.api.models.DialCodesResponse as CountryDialCodesResponseBody
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileApi {
    /**
     * The GET and POST share one path, and the GET decodes into the same body type that the POST
     * uploads.
     */
    @GET("$MY_ACCOUNT_PROFILE_BFF/dsa-public-information")
    suspend fun getDsaPublicInformation(): ApiResponse<DsaPublicFormRequestBody>?


    @POST("$MY_ACCOUNT_PROFILE_BFF/dsa-public-information")
    suspend fun uploadDsaPublicForm(
        @Body dsaPublicFormRequestBody: DsaPublicFormRequestBody,
    ): ApiResponse<UploadDsaPublicFormResponseBody>?


    @GET("$IDENTITY_BFF_VERSION_V3/two-factor-auth/country-dial-codes")
    suspend fun getSupportedDialCodes(): ApiResponse<CountryDialCodesResponseBody>?

    @POST("$MY_ACCOUNT_PROFILE_BFF/ndfc")
    suspend fun updateNdfcStatus(@Body updateNdfcStatusBody: UpdateNdfcStatusBody): ApiResponse<NdfcStatusResponseBody>?

    companion object {
        // These prefixes are relative, so Retrofit joins them to its configured base URL.
        private const val IDENTITY_BFF_VERSION_V3 = "identity/v3"
        private const val MY_ACCOUNT_PROFILE_BFF = "my-account/profile/v2"

    }
}
