/*
 * Declares Retrofit endpoints behind the ad-placing form: the form definition for a category,
 * photo upload, reading and updating an ad by its urn, car data for a license plate, and similar
 * ads for a price suggestion. Each returns a Call the caller must execute or enqueue once. Several
 * declare nullable bodies, so a successful response can still carry no data.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.datamodel.MpPicture
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.capi.json.UpdateAdData
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.datamodel.LicensePlateData
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

private const val SYI_BFF = "syi/v4"

interface SyiApiService {
    /** ## SYI Form:
     *
     * Get specific syi data for a category
     */
    @GET("$SYI_BFF/{categoryId}")
    fun getSyiFormDataForCategory(
        @Path("categoryId") categoryId: Int,
    ): Call<SyiFormDataRepo.SyiFormDataResponse>

    /**
     * The escaped quotes in the part name add filename="image.jpg" to the part's
     * Content-Disposition header.
     */
    @Multipart
    @POST("$SYI_BFF/images/upload")
    fun postPhoto(@Part(value = "image_file\"; filename=\"image.jpg") file: RequestBody): Call<MpPicture>

    /**
     * Reading and updating an ad share this path; POST sends the update body and gets an ad back
     * in the response.
     */
    @POST("$SYI_BFF/ads/{urn}")
    fun updateAd(
        @Path(value = "urn") urn: String,
        @Body updateAdData: UpdateAdData,
    ): Call<CapiAd>

    @GET("$SYI_BFF/ads/{urn}")
    fun getAdForRyi(@Path(value = "urn") urn: String): Call<CapiAd?>

    /**
     * The car data known for a license plate. The mileage is optional.
     */
    @GET(SYI_BFF)
    fun getLicensePlateData(
        @Query("license_plate") licensePlate: String,
        @Query("mileage") mileage: String?,
    ): Call<LicensePlateData?>

    @GET("$SYI_BFF/price-suggestion")
    fun getSimilarAds(@Query("title") title: String, @Query("category_id") categoryId: Int): Call<SimilarAdsResponse?>
}
