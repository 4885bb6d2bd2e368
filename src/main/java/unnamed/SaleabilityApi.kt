/*
 * Retrofit interface with three POST endpoints under saleability/v4, each returning a call whose
 * ImResponse body may be null. Two send an ImRequest as the request body, and one uploads a
 * picture as a multipart part.
 */
package unnamed

import com.evtetec.android.feature.instantmatch.ImRequest
import com.evtetec.android.feature.instantmatch.ImResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal interface SaleabilityApi {
    @POST("saleability/v4/processCar")
    fun getProcessCar(
        @Body input: ImRequest,
    ): Call<ImResponse?>

    @POST("saleability/v4/process")
    fun getProcess(
        @Body input: ImRequest,
    ): Call<ImResponse?>

    @POST("saleability/v4/recognize")
    @Multipart
    fun getRecognize(
        // The part name also carries the filename of the multipart header
        @Part("picture\"; filename=\"picture.jpg") file: RequestBody,
    ): Call<ImResponse?>
}
