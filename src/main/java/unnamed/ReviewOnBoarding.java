/*
 * Decides whether the review quick-start onboarding is shown, and records that it was shown, by
 * passing two fixed key strings to the inherited shouldShowOnBoarding and
 * updatePreferencesForOnBoarding helpers. The entry point depends only on the mutable
 * isOtherParticipantReviewable flag.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

@StabilityInferred(parameters = 0)
public final class ReviewOnBoarding extends BaseOnBoarding {
    public static final int $stable = 8;

    /**
     * Both keys are passed together, count first and then time, to both base calls, so the show
     * check and the update act on the same pair.
     */
    @NotNull
    public static final String REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT = "reviewQuickStartOnBoardingShownCount";

    @NotNull
    public static final String REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME = "reviewQuickStartOnBoardingShownTime";

    @NotNull
    private final Context context;
    /**
     * Not final: setOtherParticipantReviewable can change it after construction, and later checks
     * read the new value.
     */
    private boolean isOtherParticipantReviewable;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ReviewOnBoarding(boolean isOtherParticipantReviewable, @NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.isOtherParticipantReviewable = isOtherParticipantReviewable;
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean isOtherParticipantReviewable() {
        return this.isOtherParticipantReviewable;
    }

    public final void setOtherParticipantReviewable(boolean isOtherParticipantReviewable) {
        this.isOtherParticipantReviewable = isOtherParticipantReviewable;
    }

    public final boolean shouldShowReviewEntryPoint() {
        return this.isOtherParticipantReviewable;
    }

    /**
     * Short-circuits when the entry point is hidden: with the flag false the result is false for
     * any platformDate, and shouldShowOnBoarding is not called.
     */
    public final boolean shouldShowReviewOnBoarding(long platformDate) {
        return shouldShowReviewEntryPoint() && shouldShowOnBoarding(platformDate, REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT, REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME);
    }

    /**
     * Records a showing at platformDate under the same key pair that shouldShowReviewOnBoarding
     * checks; it does not consult the flag.
     */
    public final void updatePreferencesForReviewsOnBoarding(long platformDate) {
        updatePreferencesForOnBoarding(platformDate, REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT, REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME);
    }
}
