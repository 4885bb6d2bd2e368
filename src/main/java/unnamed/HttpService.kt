/*
 * Retrofit interface whose every request targets a caller-supplied URL through @Url, resolved
 * against the Retrofit base URL. The plain methods return a Call<Message?> that the caller must
 * execute or enqueue. The two suspend methods return the raw Response with its ResponseBody, and
 * add query parameters from a map.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HttpService {

    @GET
    fun doGetRequest(@Url url: String): Call<Message?>

    /**
     * The body is left unparsed, so the caller reads and closes it.
     */
    @GET
    suspend fun doGenericGetRequest(@Url url: String,
                                    @QueryMap queryParams: Map<String, String>): Response<ResponseBody>

    @DELETE
    fun doDeleteRequest(@Url url: String): Call<Message?>

    @PUT
    fun doPutRequest(@Url url: String, @Body body: RequestBody): Call<Message?>

    @POST
    fun doPostRequest(@Url url: String, @Body body: RequestBody): Call<Message?>

    /**
     * Sends no request body, so all data travels in the query map.
     */
    @POST
    suspend fun doGenericPostRequest(@Url url: String,
                                     @QueryMap queryParams: Map<String, String>): Response<ResponseBody>

    @PATCH
    fun doPatchRequest(@Url url: String, @Body body: RequestBody): Call<Message?>
}
