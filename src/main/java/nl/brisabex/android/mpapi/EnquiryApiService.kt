/*
 * Declares Retrofit calls for enquiries about ads: questions, message photos, bids and car
 * details, all under the ENQUIRY_BFF prefix. The suspend members return a Response that is awaited
 * in a coroutine. The others return a Call that the caller must execute or enqueue before anything
 * is sent.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.datamodel.enquiry.UploadedImage
import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import nl.brisabex.android.capi.json.JsonDeleteBidResponse
import nl.brisabex.android.capi.json.PlaceBidData
import nl.brisabex.android.capi.json.PlaceBidResponse
import nl.brisabex.android.datamodel.SendMessageData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This service will be used to exchange data with the enquiry BFF service endpoints.
 */
interface EnquiryApiService {

    /**
     * The part name puts a filename into the Content-Disposition header, which becomes
     * name="image_file"; filename="image.jpg". As a result, every upload is labelled image.jpg,
     * whatever the body holds.
     */
    @Multipart
    @POST("$ENQUIRY_BFF/images/upload")
    suspend fun uploadMessagePhoto(
        @Part("image_file\"; filename=\"image.jpg") file: RequestBody,
    ): Response<UploadedImage>

    /**
     * With Call<Void>, no response body is parsed, so success can be judged only from the HTTP
     * status.
     */
    @POST("$ENQUIRY_BFF/question")
    fun sendAdMessage(@Body messageData: SendMessageData): Call<Void>

    /**
     * itemId picks the ad being bid on; the bid's details travel separately in the JSON body.
     */
    @POST("$ENQUIRY_BFF/bids/item/{itemId}")
    fun placeBid(
        @Path("itemId") itemId: String,
        @Body bidData: PlaceBidData,
    ): Call<PlaceBidResponse>

    /**
     * Deletes by the bid's own id, not by the item id used in placeBid.
     */
    @DELETE("$ENQUIRY_BFF/bids/bid/{bidId}")
    fun deleteBid(@Path("bidId") bidId: String): Call<JsonDeleteBidResponse>

    /**
     * licensePlate goes into the query URL-encoded, exactly as passed; nothing here normalises its
     * format.
     */
    @GET("$ENQUIRY_BFF/car-details")
    suspend fun getCarDetails(@Query("licensePlate") licensePlate: String): Response<JsonCarDetailsResponse>
}
