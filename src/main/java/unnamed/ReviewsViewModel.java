/*
 * Exposes one user's reviews to the UI. The repository is asked once, when the object is
 * constructed, and the getter keeps returning that same object.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.reviews.ReviewsRepo;
import com.evtetec.android.feature.reviews.model.ReviewsData;

@StabilityInferred(parameters = 0)
public final class ReviewsViewModel extends ViewModel {
    public static final int $stable = 8;

    @NotNull
    private final androidx.lifecycle.o<Resource<ReviewsData>> reviewsRes;

    /**
     * Both arguments are checked for null before use, and getReviews is called here once for the
     * given userId; to load another user, a new instance is needed.
     */
    public ReviewsViewModel(@NotNull ReviewsRepo reviewsRepo, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(reviewsRepo, "reviewsRepo");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.reviewsRes = reviewsRepo.getReviews(userId);
    }

    @NotNull
    public final androidx.lifecycle.o<Resource<ReviewsData>> getReviewsRes() {
        return this.reviewsRes;
    }
}
