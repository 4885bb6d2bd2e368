/*
 * Turns the outcome of a bid-delete call into a BidDeletedEvent posted on the default EventBus,
 * tagged with the bid id given at construction. A network error and a success without a body both
 * post an event carrying an error. A body posts an event carrying its current minimum bid.
 */
package unnamed;

import com.evtetec.android.core.eventbus.BidDeletedEvent;
import com.evtetec.android.core.networking.MpNetworkError;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import retrofit2.Call;

@StabilityInferred(parameters = 1)
public final class BidDeleteCallback extends ApiCallback<BidDeleteResponse> {
    public static final int $stable = 0;

    @NonNull
    private final String bidId;

    public BidDeleteCallback(@NonNull String bidId) {
        Intrinsics.checkNotNullParameter(bidId, "bidId");
        this.bidId = bidId;
    }

    @Override
    public void onError(@NonNull Call<BidDeleteResponse> apiCall, @NonNull MpNetworkError mpNetworkError) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(mpNetworkError, "error");
        EventBus.getDefault().post(new BidDeletedEvent(null, bidId, 1, null).setError(mpNetworkError));
    }

    @Override
    public void onSuccess(@NonNull Call<BidDeleteResponse> apiCall, @Nullable BidDeleteResponse bidDeleteResponseBody, boolean z) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        // A success with no body is handled as a failure: a generic MpNetworkError is attached, so
        // listeners take the same error path as in onError.
        if (bidDeleteResponseBody != null) {
            EventBus.getDefault().post(new BidDeletedEvent(bidDeleteResponseBody.currentMinimumBid, bidId));
        } else {
            EventBus.getDefault().post(new BidDeletedEvent(null, bidId, 1, null).setError(new MpNetworkError("Error")));
        }
    }
}
