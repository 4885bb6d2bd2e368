/*
 * Implements EnquiryBffApi over EnquiryApiService. The non-suspend methods enqueue the Retrofit
 * call with a callback that turns the outcome into an EventBus event, so results reach listeners
 * only as events, never as return values. The suspend methods hand back the service's Response as
 * it is, leaving status and body checks to the caller.
 */
package nl.brisabex.android.bffapi.enquiry

import com.evtetec.android.core.datamodel.enquiry.UploadedImage
import nl.brisabex.android.bffapi.MpCallback
import java.io.File
import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import nl.brisabex.android.capi.json.PlaceBidData
import nl.brisabex.android.datamodel.SendMessageData
import nl.brisabex.android.mpapi.EnquiryApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class EnquiryBffApiImpl(private val apiService: EnquiryApiService) : EnquiryBffApi {

    override fun sendAdMessage(messageData: SendMessageData, callback: MpCallback<Void>) {
        apiService.sendAdMessage(messageData)
            .enqueue(callback)
    }

    /**
     * Same effect as the overload above with its default callback.
     */
    override fun sendAdMessage(messageData: SendMessageData) {
        apiService.sendAdMessage(messageData)
            .enqueue(SendAdMessageCallback(messageData.adUrn))
    }

    override fun deleteBid(bidId : String) {
        apiService.deleteBid(bidId)
            .enqueue(DeleteBidCallback(bidId))
    }

    override fun placeBid(placeBidData: PlaceBidData) {
        // The ad urn goes into the path argument and also stays inside the body.
        apiService.placeBid(placeBidData.adUrn, placeBidData)
            .enqueue(SendBidCallback())
    }

    /**
     * asRequestBody reads the file when the request is written, so the file must still exist at
     * that point.
     */
    override suspend fun uploadMessagePhoto(file: File): Response<UploadedImage> =
        apiService.uploadMessagePhoto(
            file.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        )

    override suspend fun getCarDetails(licensePlate: String): Response<JsonCarDetailsResponse> = apiService.getCarDetails(licensePlate)
}
