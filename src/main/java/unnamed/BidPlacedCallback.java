/*
 * Turns the result of a bid request into a sticky MpBidPlacedEvent on the default EventBus, so a
 * subscriber that registers later still receives the last outcome. A non-null response carries its
 * bids and current minimum bid. A null body or a network error produces an event with no data and
 * an error attached.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.eventbus.MpBidPlacedEvent;
import com.evtetec.android.core.networking.MpNetworkError;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Call;

@StabilityInferred(parameters = 1)
public final class BidPlacedCallback extends ApiCallback<BidResponse> {
    public static final int $stable = 0;

    @Override
    public void onSuccess(@NotNull Call<BidResponse> call, @Nullable BidResponse response, boolean isSuccessful) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (response != null) {
            EventBus eventBus = EventBus.getDefault();
            eventBus.postSticky(new MpBidPlacedEvent(response.bids, response.currentMinimumBid));
        } else {
            // A successful call with an empty body is still reported as a failure, using a generic
            // MpNetworkError message.
            EventBus.getDefault().postSticky(new MpBidPlacedEvent(null, null, 3, null).setError(new MpNetworkError("Error")));
        }
    }

    @Override
    public void onError(@NotNull Call<BidResponse> call, @NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        EventBus.getDefault().postSticky(new MpBidPlacedEvent(null, null, 3, null).setError(error));
    }
}
