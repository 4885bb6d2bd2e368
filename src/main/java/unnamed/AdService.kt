/*
 * Declares ad operations: fetching car details and uploading a message photo suspend and return a
 * nullable ApiResponse, while bid and message calls return Unit.
 */
package unnamed

import java.io.File
import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import nl.brisabex.android.capi.json.PlaceBidData
import nl.brisabex.android.datamodel.SendMessageData
import com.evtetec.android.core.networking.ApiResponse

public interface AdService {
    public suspend fun getCarDetails(adUrn: String): ApiResponse<JsonCarDetailsResponse?>?

    public fun placeBid(bidData: PlaceBidData)

    public fun deleteBid(bidData: String)

    public fun sendAdMessage(sendMessageData: SendMessageData)

    /**
     * The default callback is built from the message's adUrn on each call that omits it.
     */
    public fun sendAdMessage(
        sendMessageData: SendMessageData,
        callback: ApiCallback<Void?> = SendMessageCallback(sendMessageData.adUrn)
    )

    public suspend fun uploadMessagePhoto(file: File): ApiResponse<UploadedImage?>?
}
