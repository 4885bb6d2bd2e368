/*
 * Retrofit interface for the syi/v4 endpoints: form data per category, multipart photo upload and
 * ad update by urn. Each method returns a Call that the caller must execute or enqueue.
 */
package unnamed

import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.syi.SyiFormDataResponse

import nl.brisabex.android.capi.json.UpdateAdData

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body as ParameterAnnotation
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SyiService {
    @GET("syi/v4/{categoryId}")
    fun getSyiFormDataForCategory(@Path("categoryId") categoryId: Int): Call<SyiFormDataResponse>

    @Multipart
    @POST("syi/v4/images/upload")
    fun postPhoto(@Part("image_file\"; filename=\"image.jpg") file: RequestBody): Call<MpPicture>

    /**
     * ParameterAnnotation is Retrofit's Body annotation, so updateAdData is serialized as the
     * request body.
     */
    @POST("syi/v4/ads/{urn}")
    fun updateAd(@Path("urn") urn: String, @ParameterAnnotation updateAdData: UpdateAdData): Call<CapiAd>
}
