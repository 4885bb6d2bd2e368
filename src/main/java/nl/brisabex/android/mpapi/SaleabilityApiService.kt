package nl.brisabex.android.mpapi

import nl.brisabex.android.features.placing.syi.im.ImCarRequest
import nl.brisabex.android.features.placing.syi.im.ImRequest
import nl.brisabex.android.features.placing.syi.im.ImResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

private const val SALEABILITY_BFF = "saleability/v4"

/**
 * Image recognition and price suggestion for the instant match screen.
 */
interface SaleabilityApiService {
    /**
     * The quotes inside the part name add filename="picture.jpg" to the Content-Disposition header.
     */
    @Multipart
    @POST("$SALEABILITY_BFF/recognize")
    fun getRecognize(@Part("picture\"; filename=\"picture.jpg") file: RequestBody): Call<ImResponse>

    @POST("$SALEABILITY_BFF/process")
    fun getProcess(@Body input: ImRequest): Call<ImResponse>

    @POST("$SALEABILITY_BFF/processCar")
    fun getProcessCar(@Body input: ImCarRequest): Call<ImResponse>
}
