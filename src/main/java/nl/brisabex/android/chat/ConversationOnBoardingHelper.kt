/*
 * Picks at most one onboarding hint for a conversation screen and records that it was shown.
 * getOnBoardingFeatureToShow asks the payment, reviews and escrow helpers whether their hint is
 * due and keeps the winner in onBoardingToShow. After it picks a value other than NONE, every
 * later call to the same instance returns NONE. updatePreferencesForOnBoardingShown then passes
 * the chosen feature back to the matching helper, which stores that the hint was shown.
 */
package nl.brisabex.android.chat

import nl.brisabex.android.chat.payment.EscrowOnBoardingHelper
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.reviews.submit.ReviewsEntryPointHelper

class ConversationOnBoardingHelper(
    private val paymentQuickStartHelper: PaymentQuickStartOnBoardingHelper,
    val reviewsHelper: ReviewsEntryPointHelper,
    private val escrowOnBoardingHelper: EscrowOnBoardingHelper,
    private val conversationViewModel: ConversationViewModel
) {

    enum class OnBoardingFeatures {
        PAYMENT_ICON,
        ESCROW_EXPLANATION,
        REVIEWS_IN_TOOLBAR,
        NONE
    }

    /**
     * Stays NONE until a hint is chosen. Once it holds another value nothing here resets it, so
     * this instance offers no further hints.
     */
    var onBoardingToShow: OnBoardingFeatures = OnBoardingFeatures.NONE

    fun getOnBoardingFeatureToShow(
        conversation: Conversation,
        messages: List<Message>,
        currentTimeMillis: Long
    ): OnBoardingFeatures {
        return if (onBoardingToShow == OnBoardingFeatures.NONE) {
            // All three checks run on each call while nothing is chosen, even when an earlier
            // check is already true.
            val showPayment = paymentQuickStartHelper.shouldShowPaymentOnBoarding(
                messages,
                conversationViewModel.isUserASellerWithPaymentRequest(),
                conversation.amIBuyer(),
                currentTimeMillis
            )
            val showReviews = reviewsHelper.shouldShowReviewOnBoarding(currentTimeMillis)
            val showEscrowExplanation =
                escrowOnBoardingHelper.shouldShowEscrowExplanationOnBoarding(conversation)

            // The order sets the priority. For example, if payment and reviews are both due,
            // PAYMENT_ICON wins and the reviews result is dropped.
            onBoardingToShow = when {
                showPayment -> OnBoardingFeatures.PAYMENT_ICON
                showReviews -> OnBoardingFeatures.REVIEWS_IN_TOOLBAR
                showEscrowExplanation -> OnBoardingFeatures.ESCROW_EXPLANATION
                else -> OnBoardingFeatures.NONE
            }
            onBoardingToShow
        } else {
            OnBoardingFeatures.NONE
        }
    }

    fun updatePreferencesForOnBoardingShown(
        feature: OnBoardingFeatures,
        currentTimeMillis: Long
    ) {
        when (feature) {
            OnBoardingFeatures.NONE -> return
            OnBoardingFeatures.PAYMENT_ICON -> {
                paymentQuickStartHelper.updatePreferencesForPaymentOnBoarding(
                    currentTimeMillis
                )
            }
            OnBoardingFeatures.REVIEWS_IN_TOOLBAR -> reviewsHelper.updatePreferencesForReviewsOnBoarding(
                currentTimeMillis
            )
            OnBoardingFeatures.ESCROW_EXPLANATION -> escrowOnBoardingHelper.updatePreferencesForEscrowOnBoarding()
        }
    }
}
