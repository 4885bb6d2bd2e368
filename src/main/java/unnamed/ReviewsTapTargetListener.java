/*
 * Handles the outcome of the reviews toolbar tap target shown by ConversationReviewsController,
 * using that controller's router and analytics fields.
 */
package unnamed;

import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper;

public final class ReviewsTapTargetListener extends TapTargetHelper.TapTargetListener {

    final ConversationOnBoardingHelper $onBoardingHelper;

    final ConversationReviewsController controller;

    public ReviewsTapTargetListener(ConversationOnBoardingHelper conversationOnBoardingHelper, ConversationReviewsController conversationReviewsController) {
        this.$onBoardingHelper = conversationOnBoardingHelper;
        this.controller = conversationReviewsController;
    }

    /**
     * A dismissal still records the REVIEWS_IN_TOOLBAR onboarding as shown, stamped with the
     * current time in milliseconds.
     */
    @Override
    public void onTargetCancel() {
        this.$onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR, System.currentTimeMillis());
    }

    /**
     * Records the onboarding as shown, logs the prompt click from the conversation header, and
     * then opens the review submission screen.
     */
    @Override
    public void onTargetClick() {
        this.$onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR, System.currentTimeMillis());
        this.controller.analyticsHelper.trackChatEvent("RatingsPromptClick", "ConversationHeader");
        this.controller.singleConversationRouter.startSubmitReviewActivity();
    }
}
