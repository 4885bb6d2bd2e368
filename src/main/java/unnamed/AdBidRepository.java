/*
 * Sends advert messages, deletes and places bids, fetches car details and uploads message photos
 * by passing each request to the EnquiryService given to the constructor. Message, delete and
 * place operations put the returned call in the queue to run asynchronously. Each of them uses a
 * callback created here, except the sendAdMessage overload, which takes a Callback from the
 * caller. Car details and photo upload follow the coroutine style: they pass the Continuation on
 * and return whatever the service returns. The other methods check their parameters for null
 * before calling the service.
 */
package unnamed;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import java.io.File;

import nl.brisabex.android.capi.json.JsonCarDetailsResponse;
import nl.brisabex.android.capi.json.PlaceBidData;
import nl.brisabex.android.datamodel.SendMessageData;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AdBidRepository implements AdService {

    /**
     * Sends the given message {@link SendMessageData} relating to an advert to the backend.
     *
     * @param messageData Data related to an advert.
     */
    @Override
    public void sendAdMessage(@NonNull final SendMessageData messageData) {
        checkNotNullParameter(messageData, "messageData");
        // The callback is created with the advert URN read from the message before the call is
        // queued.
        apiService.sendAdMessage(messageData).enqueue(new AdMessageCallback(messageData.getAdUrn()));
    }

    @Override
    public void sendAdMessage(@NonNull final SendMessageData messageData, @NonNull final Callback<Void> callback) {
        checkNotNullParameter(messageData, "messageData");
        checkNotNullParameter(callback, "callback");
        apiService.sendAdMessage(messageData).enqueue(callback);
    }

    // region constants
    public static final int $stable = 8;
    // endregion constants

    // region private members
    @NonNull
    private final EnquiryService apiService;
    // endregion private members

    // region constructors
    public AdBidRepository(@NonNull final EnquiryService apiService) {
        checkNotNullParameter(apiService, "apiService");

        this.apiService = apiService;
    }
    // endregion constructors

    // region public methods
    @Override
    public void deleteBid(@NonNull String bidId) {
        checkNotNullParameter(bidId, "bidId");

        // The delete callback receives the same bidId that is sent to the service.
        apiService.deleteBid(bidId).enqueue(new BidDeleteCallback(bidId));
    }

    @Override
    @Nullable
    public Object getCarDetails(@NonNull String adUrn,
                                @NonNull Continuation<? super ServiceResponse<JsonCarDetailsResponse>> continuation) {
        // Returns the service's result unchanged; under the Kotlin suspend convention this may be
        // a suspension marker rather than the response itself.
        return apiService.getCarDetails(adUrn, continuation);
    }

    @Override
    public void placeBid(@NonNull PlaceBidData placeBidData) {
        checkNotNullParameter(placeBidData, "placeBidData");

        // The advert URN is read from the bid data and passed as its own argument, along with the
        // whole bid object.
        apiService.placeBid(placeBidData.adUrn, placeBidData).enqueue(new BidPlacedCallback());
    }

    // endregion public methods

    @Nullable
    @Override
    public Object uploadMessagePhoto(@NonNull File messagePhoto,
                                     @NonNull Continuation<? super ServiceResponse<UploadedImage>> $completion) {
        // The file is wrapped as one request body whose media type comes from the fixed
        // multipart/form-data string; no separate multipart parts are built here.
        RequestBody body = RequestBody.Companion.create(messagePhoto, MediaType.Companion.parse("multipart/form-data"));
        return apiService.uploadMessagePhoto(body, $completion);
    }
}
