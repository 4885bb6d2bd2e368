/*
 * Picks at most one onboarding hint for a conversation, with the payment hint taking priority over
 * the reviews hint. getOnBoardingFeatureToShow asks both helpers and caches its pick in
 * onBoardingToShow. updatePreferencesForOnBoardingShown then passes a timestamp to whichever
 * helper owns the shown feature.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import com.evtetec.android.feature.chat.ConversationViewModel
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import unnamed.PaymentQuickStartHelper
import unnamed.ReviewOnBoarding

class ConversationOnBoardingHelper(
    private val paymentQuickStartHelper: PaymentQuickStartHelper,
    val reviewsHelper: ReviewOnBoarding,
    private val conversationViewModel: ConversationViewModel,
) {
    enum class OnBoardingFeatures {
        PAYMENT_ICON,
        REVIEWS_IN_TOOLBAR,
        NONE,
    }

    /**
     * Holds the last pick; while it stays NONE every call evaluates again, so a conversation with
     * nothing to show keeps being checked.
     */
    var onBoardingToShow = OnBoardingFeatures.NONE

    // Only the first evaluation yields a feature; once one has been picked, later calls return NONE.
    fun getOnBoardingFeatureToShow(
        conversation: Conversation,
        messages: List<Message>,
        currentTime: Long,
    ): OnBoardingFeatures {
        var feature = OnBoardingFeatures.NONE
        if (onBoardingToShow == OnBoardingFeatures.NONE) {
            val isUserASellerWithPaymentRequest = conversationViewModel.isUserASellerWithPaymentRequest()
            val amIBuyer = conversation.amIBuyer()

            val shouldShowPaymentOnBoarding = paymentQuickStartHelper.shouldShowPaymentOnBoarding(
                messages,
                isUserASellerWithPaymentRequest,
                amIBuyer,
                currentTime,
            )
            // Both checks run on every evaluation, even when the payment check has already passed.
            val shouldShowReviewOnBoarding = reviewsHelper.shouldShowReviewOnBoarding(currentTime)
            // Example: payment true and reviews true gives PAYMENT_ICON; payment false and reviews
            // true gives REVIEWS_IN_TOOLBAR; both false gives NONE.
            feature = when {
                shouldShowPaymentOnBoarding -> OnBoardingFeatures.PAYMENT_ICON
                shouldShowReviewOnBoarding -> OnBoardingFeatures.REVIEWS_IN_TOOLBAR
                else -> OnBoardingFeatures.NONE
            }
            onBoardingToShow = feature
        }

        return feature
    }

    fun updatePreferencesForOnBoardingShown(
        feature: OnBoardingFeatures,
        currentTime: Long,
    ) {
        // NONE falls to the else branch, so passing the NONE returned by a later call writes no
        // preference.
        when (feature) {
            OnBoardingFeatures.PAYMENT_ICON -> paymentQuickStartHelper.updatePreferencesForPaymentOnBoarding(currentTime)
            OnBoardingFeatures.REVIEWS_IN_TOOLBAR -> reviewsHelper.updatePreferencesForReviewsOnBoarding(currentTime)
            else -> {
                // no-op
            }
        }
    }
}
