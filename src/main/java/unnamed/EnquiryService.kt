/*
 * Declares the Retrofit HTTP interface for enquiry endpoints, which all share one path prefix: car
 * details by license plate, a multipart photo upload, sending a question, and placing or deleting
 * bids. Suspend methods return a nullable response directly. The others return a call that the
 * caller must execute or enqueue.
 */
package unnamed

import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import nl.brisabex.android.capi.json.PlaceBidData
import nl.brisabex.android.datamodel.SendMessageData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse2

interface EnquiryService {
    companion object {
        /**
         * This must be a compile-time constant so the annotation strings can embed it. The path
         * has no leading slash, so Retrofit resolves it relative to the base URL.
         */
        private const val GRAPH_BASE = "enquiry/v1"
    }

    /**
     * Call this endpoint to get car details based on license plate
     */
    @GET("$GRAPH_BASE/car-details")
    suspend fun getCarDetails(
        @Query("licensePlate") licensePlate: String
    ): ApiResponse2<JsonCarDetailsResponse>?

    @POST("$GRAPH_BASE/images/upload")
    @Multipart
    suspend fun uploadMessagePhoto(
        @Part("image_file\"; filename=\"image.jpg") file: RequestBody
    ): ApiResponse2<UploadedImage>?

    @POST("$GRAPH_BASE/question")
    fun sendAdMessage(@Body messageData: SendMessageData): ApiCall<Void>

    /**
     * The itemId value fills the {itemId} segment, and bidData is sent as the request body.
     */
    @POST("$GRAPH_BASE/bids/item/{itemId}")
    fun placeBid(@Path("itemId") itemId: String, @Body bidData: PlaceBidData): ApiCall<BidResponse>

    /**
     * The bidId value fills the {bidId} path segment.
     */
    @DELETE("$GRAPH_BASE/bids/bid/{bidId}")
    fun deleteBid(@Path("bidId") bidId: String): ApiCall<DeleteBidResponse>
}
