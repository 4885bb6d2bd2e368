/*
 * Coordinates review features on a single conversation screen. It copies the other participant's
 * reviewable status into the onboarding reviews helper, and it shows a quick-start tap target on
 * the toolbar's reviews menu item. The tap target gets a ReviewsTapTargetListener that holds this
 * controller and reads its router and analytics fields to handle a click. The two public methods
 * can be called independently, and neither changes this controller's state.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ParameterCountInfo(parameters = 0)
public final class ConversationReviewsController {
    public static final int $stable = 8;

    /**
     * Package-private rather than private because ReviewsTapTargetListener reads it to open the
     * review submission screen.
     */
    @NonNull
    final SingleConversationNavigator singleConversationRouter;

    @NonNull
    private final BaseFragment singleConversationFragment;

    @NonNull
    private final TapTargetHelper quickStartOnBoardingViewController;

    /**
     * Package-private so ReviewsTapTargetListener can log the prompt click event.
     */
    @NonNull
    final SingleConversationAnalyticsHelper analyticsHelper;

    @NonNull
    private final SingleConversationUtility singleConversationUtility;

    /**
     * Each collaborator is checked for null before it is stored, so a null argument fails here
     * rather than at a later call.
     */
    public ConversationReviewsController(@NonNull BaseFragment singleConversationFragment,
                                         @NonNull SingleConversationUtility singleConversationUtility,
                                         @NonNull TapTargetHelper quickStartOnBoardingViewController,
                                         @NonNull SingleConversationNavigator singleConversationRouter,
                                         @NonNull SingleConversationAnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(singleConversationFragment, "singleConversationFragment");
        Intrinsics.checkNotNullParameter(singleConversationUtility, "singleConversationUtility");
        Intrinsics.checkNotNullParameter(quickStartOnBoardingViewController, "quickStartOnBoardingViewController");
        Intrinsics.checkNotNullParameter(singleConversationRouter, "singleConversationRouter");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.singleConversationFragment = singleConversationFragment;
        this.singleConversationUtility = singleConversationUtility;
        this.quickStartOnBoardingViewController = quickStartOnBoardingViewController;
        this.singleConversationRouter = singleConversationRouter;
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * Does nothing when the helper is null or has no reviews helper. Otherwise it copies the
     * utility's current reviewable answer into the reviews helper.
     */
    public final void setOtherParticipantReviewableStatus(@Nullable ConversationOnBoardingHelper conversationOnBoardingHelper) {
        ReviewOnBoarding reviewsHelper;
        if (conversationOnBoardingHelper != null) {
            reviewsHelper = conversationOnBoardingHelper.getReviewsHelper();
        } else {
            reviewsHelper = null;
        }
        if (reviewsHelper != null) {
            reviewsHelper.setOtherParticipantReviewable(this.singleConversationUtility.isOtherParticipantReviewable());
        }
    }

    /**
     * Returns without showing anything when the fragment is not attached to an activity or the
     * activity has no toolbar view.
     */
    public final void showReviewsInToolbarQuickStartOnBoarding(@NonNull ConversationOnBoardingHelper onBoardingHelper) {
        Intrinsics.checkNotNullParameter(onBoardingHelper, "onBoardingHelper");
        FragmentActivity activity = this.singleConversationFragment.getActivity();
        if (activity == null) {
            return;
        }
        Toolbar toolbar = (Toolbar) activity.findViewById(ResourceIds11.IdResources.toolbar);
        if (toolbar == null) {
            return;
        }
        // The title and description text come from the hosting activity's string resources.
        String string = activity.getString(ResourceIds8.StringIds.rateYourExperience);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = activity.getString(ResourceIds8.StringIds.reviewsInToolQuickStartDescription);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // An IllegalArgumentException from showing the tap target is caught and dropped, so the
        // onboarding is simply not shown and the screen keeps running.
        try {
            this.quickStartOnBoardingViewController.showTapTargetForMenuItem(activity, toolbar, AppResourceIds3.Id.reviews, string, string2, new ReviewsTapTargetListener(onBoardingHelper, this));
        } catch (IllegalArgumentException ignored) {
        }
    }
}
