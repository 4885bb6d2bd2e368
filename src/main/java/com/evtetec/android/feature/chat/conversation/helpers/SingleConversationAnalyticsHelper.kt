/*
 * Sends chat conversation page views and events to the analytics tracker and sets custom
 * dimensions on the current page. Events go under the payments or chat conversation category with
 * action and label strings chosen by the caller. The setters write ad, conversation, participant,
 * shipping, payment flow, buyer protection and messaging source dimensions.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.datamodel.chat.Conversation
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.toInt

/**
 * This class is responsible for all the analytics that happen on the Single Conversation Screen.
 */
class SingleConversationAnalyticsHelper(
    private val analyticsTracker: AnalyticsTracker,
) {
    enum class SingleConversationAction {
        P2PPaymentNavigation,
        P2PPaymentStart,
        P2PPaymentRequestFail,
        P2PPaymentRequestAttempt,
        P2PPaymentRequestSuccess,
        P2PPaymentProposalEditBySeller,
        AskSellerForPaymentRequestStart,
        P2PSellerPaymentRequestIconClick,
        PaymentQuickStartOnboardingShown,
        PaymentQuickStartOnboardingTargetClick,
        ShareImageBegin,
        ShareImageSuccess,
        RatingsPromptClick,
        RatingsPromptDisplay,
        DeleteConversation,
        ChatAction,
        ChatToolbarBackPressed,
        ViewAdClicked,
        ExpiredAdHeader,
        UserInfo,
        P2PShippingDisplayBarcode,
        LargeItemBannerClosed,
        LargeItemBannerDisplayed,
        FirstTimeDiscountBannerDisplayed,
        BrengerShippingBannerСlicked,
        BrengerShippingBannerDisplayed,
        ConversationOpened
    }

    /**
     * setFlow sends these constant names verbatim as the flow dimension, so renaming a constant
     * changes the reported value.
     */
    enum class Flow {
        Payment,
        ProposalReview,
        Chat
    }

    fun sendConversationPageView() {
        // The page view uses the tracking label of the CHAT_CONVERSATION category together with
        // the AD_CONVERSATION page type.
        analyticsTracker.sendPageView(GAEventCategory.CHAT_CONVERSATION.labelForTracking, AnalyticsPageType.AD_CONVERSATION)
    }

    /**
     * Same shape as trackChatEvent; the two differ only in the event category.
     */
    fun trackPaymentEvent(action: String, label: String) {
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, action, label)
    }

    /**
     * A null conversation sets nothing. Otherwise each of the first three dimensions is still set,
     * with an empty string standing in for a missing id.
     */
    fun setCustomDimensions(conversation: Conversation?) {
        conversation?.let {
            analyticsTracker.setCustomDimensionOnCurrentPage(
                CustomDimension.AD_ID,
                it.itemId ?: "",
            )
            analyticsTracker.setCustomDimensionOnCurrentPage(
                CustomDimension.CONVERSATION_ID,
                it.id ?: "",
            )
            analyticsTracker.setCustomDimensionOnCurrentPage(
                CustomDimension.OTHER_USER_ID,
                it.getOtherParticipantId() ?: "",
            )
            // Without an ad, the four category and price dimensions are not set at all, unlike the
            // id dimensions above.
            it.ad?.let { ad ->
                analyticsTracker.setCustomDimensionOnCurrentPage(
                    CustomDimension.CATEGORY_ID_L1,
                    ad.l1CategoryId?.toString() ?: "",
                )
                analyticsTracker.setCustomDimensionOnCurrentPage(
                    CustomDimension.CATEGORY_ID_L2,
                    ad.categoryId?.toString() ?: "",
                )
                // Both the price and the price type are optional through priceModel; either
                // missing link gives an empty string.
                analyticsTracker.setCustomDimensionOnCurrentPage(
                    CustomDimension.AD_ASKING_PRICE,
                    ad.priceModel?.askingPrice?.toString() ?: "",
                )
                // The price type is sent as the enum constant's name.
                analyticsTracker.setCustomDimensionOnCurrentPage(
                    CustomDimension.AD_PRICE_TYPE,
                    ad.priceModel?.modelType?.name ?: "",
                )
            }
        }
    }

    /**
     * A null shipping code is sent as an empty string, so the dimension is always written.
     */
    fun setShipping(shippingCode: String?) {
        analyticsTracker.setCustomDimensionOnCurrentPage(
            CustomDimension.SHIPPING_CODE,
            shippingCode ?: "",
        )
    }

    fun setFlow(flow: Flow) {
        analyticsTracker.setCustomDimensionOnCurrentPage(
            CustomDimension.P2PPAYMENTS_FLOW_NAME,
            flow.name,
        )
    }

    /**
     * The flag is sent as the string form of toInt's result rather than as "true" or "false".
     */
    fun setBuyerProtection(isBuyerProtected: Boolean) {
        analyticsTracker.setCustomDimensionOnCurrentPage(
            CustomDimension.BUYER_PROTECTION,
            isBuyerProtected.toInt().toString(),
        )
    }

    fun trackChatEvent(
        action: String,
        label: String,
    ) {
        // Action and label are passed through unchanged, so callers control the exact strings
        // recorded.
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, action, label)
    }

    /**
     * The source string is written as given, with no empty-string fallback because the parameter
     * cannot be null.
     */
    fun setGASource(analyticsSource: String) {
        analyticsTracker.setCustomDimensionOnCurrentPage(
            CustomDimension.MESSAGING_SOURCE,
            analyticsSource,
        )
    }
}
