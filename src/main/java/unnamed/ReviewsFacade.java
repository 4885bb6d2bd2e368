/*
 * A ViewModel that forwards scored-review requests for an ad and a user to the injected
 * ReviewsNewApi, rejecting null arguments first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ReviewsFacade extends ViewModel {
    public static final int $stable = 8;

    @NonNull
    private final ReviewsNewApi reviewsNewApi;

    public ReviewsFacade(@NonNull ReviewsNewApi reviewsNewApi) {
        Intrinsics.checkNotNullParameter(reviewsNewApi, "reviewsNewApi");
        this.reviewsNewApi = reviewsNewApi;
    }

    public final void getScoredReviews(@NonNull String adId, @NonNull String userId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Nothing from this call is kept or returned here; any outcome stays with ReviewsNewApi.
        reviewsNewApi.getScoredReviews(adId, userId);
    }

}
