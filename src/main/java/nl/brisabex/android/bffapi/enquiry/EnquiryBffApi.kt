/*
 * Declares the enquiry calls. Messaging, bidding and bid deletion report through callbacks. Photo
 * upload and car-detail lookup are suspend functions that return the raw Retrofit response.
 */
package nl.brisabex.android.bffapi.enquiry

import com.evtetec.android.core.datamodel.enquiry.UploadedImage
import nl.brisabex.android.bffapi.MpCallback
import java.io.File
import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import nl.brisabex.android.capi.json.PlaceBidData
import nl.brisabex.android.datamodel.SendMessageData
import retrofit2.Response

interface EnquiryBffApi {

    /**
     * A one-argument call resolves to the overload below, because Kotlin prefers a function that
     * needs no default value. This default only applies where that overload is not a candidate.
     */
    fun sendAdMessage(messageData: SendMessageData, callback: MpCallback<Void> = SendAdMessageCallback(messageData.adUrn))

    fun sendAdMessage(messageData: SendMessageData)
    fun deleteBid(bidId : String)
    fun placeBid(placeBidData: PlaceBidData)

    suspend fun uploadMessagePhoto(file: File): Response<UploadedImage>

    suspend fun getCarDetails(licensePlate: String): Response<JsonCarDetailsResponse>
}
