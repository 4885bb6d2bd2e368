/*
 * Turns the outcome of a scored-reviews API call into a sticky ScoredReviewsDataEvent on the
 * default EventBus, tagged with the item id given at construction. On success the event carries
 * the response, and on error the network error; fromCache is ignored. Because the event is sticky,
 * a subscriber that registers later still receives the latest one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.networking.MpNetworkError;
import com.evtetec.android.feature.reviews.model.ScoredReviews;
import com.evtetec.android.feature.reviews.scoredreviews.ScoredReviewsDataEvent;

@StabilityInferred(parameters = 1)
public final class ScoredReviewsCallback extends ApiCallback<ScoredReviews> {
    public static final int $stable = 0;

    /**
     * May be null; both paths pass it to setAdUrn unchecked.
     */
    @Nullable
    private final String itemId;

    @Override
    public void onSuccess(@NonNull ApiCall<ScoredReviews> apiCall, @Nullable ScoredReviews response, boolean fromCache) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        EventBus.getDefault().postSticky(new ScoredReviewsDataEvent().setScoredReviews(response).setAdUrn(this.itemId));
    }

    public ScoredReviewsCallback(@Nullable String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void onError(@NonNull ApiCall<ScoredReviews> apiCall, @NonNull MpNetworkError mpNetworkError) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(mpNetworkError, "error");
        EventBus.getDefault().postSticky(new ScoredReviewsDataEvent().setAdUrn(this.itemId).setError(mpNetworkError));
    }
}
