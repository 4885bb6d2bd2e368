/*
 * Binds a chat payment-request card to a PaymentRequestViewHolder, with separate rendering for the
 * buyer side and the seller side. Each of the two public entry points refreshes the request from
 * the status cache, hides the overview row and sets the amount explanation. It then switches on
 * the request's status string and hands off to one handler per status and side. Every handler
 * combines the same small setters: option-menu tint and click, status header background and title,
 * amount text and colour, description lines, pay action and overview button. Click listeners
 * capture the message and read its status again when tapped.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.navigation.HzActionIntent
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.GenericListDialogFragment
import com.evtetec.android.feature.chat.conversation.event.SendPaymentRequestCancelEvent
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import nl.brisabex.android.datamodel.chat.payment.PaymentFlowType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.ChatAmountProvider
import androidx.core.content.ContextCompat as ColorUtils
import unnamed.DefaultDisplayAmountCalculator
import com.evtetec.android.core.designsystem.R as DesignR
import unnamed.MessageDialog
import unnamed.P2pPaymentIntents
import unnamed.PaymentRequestExplanationHelper
import unnamed.PaymentRequestViewHolder
import unnamed.PaymentStatusCacheUpdater
import com.evtetec.android.core.utils.PriceUtils
import nl.brisabex.android.R
import unnamed.SingleConversationNavigator
import unnamed.TextViewUtils
import unnamed.getBuyerProtectionAcceptedAcceptedByBuyer
import unnamed.getBuyerProtectionAllowedBySeller
import unnamed.getBuyerProtectionCost
import unnamed.getBuyerProtectionPercentage
import unnamed.getShippingService
import nl.brisabex.android.chat.payment.proposal.isBuyerProtection
import nl.brisabex.android.chat.payment.request.isPaymentStatusReserved
import nl.brisabex.android.datamodel.chat.payment.isPickup

/**
 * Holds no per-message state: every bind passes the holder and message in, so one instance can
 * bind any number of cards from the same conversation. The default explanation helper is built
 * with the same amount calculator as this class, so the amounts it explains and the amounts shown
 * come from the same source.
 */
class PaymentRequestMessageHelper(
    private val fragmentActivity: FragmentActivity,
    private val singleConversationRouter: SingleConversationNavigator,
    private val conversation: Conversation,
    private val conversationViewModel: ConversationViewModel,
    private val displayAmountCalculator: ChatAmountProvider = DefaultDisplayAmountCalculator(),
    private val paymentRequestExplanationHelper: PaymentRequestExplanationHelper = PaymentRequestExplanationHelper(
        fragmentActivity,
        displayAmountCalculator,
    ),
) : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which only happens when the "more information"
     * menu item is chosen.
     */
    private val analyticsHelper: SingleConversationAnalyticsHelper by inject()

    private fun handlePaidPaymentRequestForSeller(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        // Used for both PAID and RESERVED. The menu icon and header text use the inverse colour
        // because the header background is green here.
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = false, R.color.textAndIconsInverse)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.green_top_rounded_corner,
            R.string.chatStatusBuyerPaid,
            R.color.textAndIconsInverse,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            DesignR.color.textPrimary,
        )

        // Elvis binds tighter than &&, so this reads as allowedBySeller && (acceptedByBuyer ?:
        // false). A null acceptance counts as not agreed.
        val isBuyerProtectionAgreed = message.getBuyerProtectionAllowedBySeller() && message.getBuyerProtectionAcceptedAcceptedByBuyer() ?: false
        // With no shipping service, or with pickup, the pickup text is shown whatever the
        // protection state. Only a non-pickup shipment lets the protection agreement choose
        // between the other two texts.
        val description = if (message.getShippingService() == null || message.getShippingService().isPickup) {
            R.string.BuyerProtection_paymentCard_seller_buyerPaid_pickup_description
        } else {
            if (isBuyerProtectionAgreed) {
                R.string.BuyerProtection_paymentCard_seller_buyerPaid_buyerProtectionEnabled_description
            } else {
                R.string.BuyerProtection_paymentCard_seller_buyerPaid_description
            }
        }
        // The extra protection line is only supplied when both sides agreed; otherwise null goes
        // to setPaymentDescription for the offered-protection view.
        val buyerProtection = if (isBuyerProtectionAgreed) R.string.BuyerProtection_paymentCard_seller_buyerPaid_buyerProtectionEnabled else null
        setPaymentDescription(messageHolder, buyerProtection, description)

        // Paid cards are the only seller cards besides chargeback that show the overview row; both
        // entry points hide it first, so other statuses keep it hidden.
        messageHolder.gotoOverviewLayout.setVisibility(View.VISIBLE)
        handleGotoPaymentRequestOverview(messageHolder, message, false)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    @VisibleForTesting
    fun getPaymentActionItemSize(isBuyer: Boolean): Int {
        return if (isBuyer) 2 else 1
    }

    @VisibleForTesting
    fun handleGotoPaymentRequestOverview(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isBuyer: Boolean,
    ) {
        // Picks the overview button label from side and state. A buyer on RESERVED gets the
        // shipping-status text, and any other buyer card gets the transaction-overview text. A
        // seller on RESERVED whose shipment is not yet shipped gets the shipping-information text;
        // every other seller card gets the seller overview label.
        val overviewButtonText = if (isBuyer) {
            if (message.isPaymentStatusReserved()) {
                R.string.checkStatusOfShipping
            } else {
                R.string.BuyerProtection_button_transactionOverview
            }
        } else {
            if (isReservedStateMessageWithNotShippedForSeller(message)) {
                R.string.viewShippingInformation
            } else {
                R.string.BuyerProtection_paymentCardSeller_buttonTransactionOverview_label
            }
        }
        messageHolder.gotoOverviewButton.setText(overviewButtonText)
    }

    private fun getHelpAndInfoUrl(message: Message, isBuyer: Boolean): String {
        // PAID and RESERVED both count as done. Buyer and done picks the paid-buyer link, seller
        // and done picks the paid-seller link, and every other status, either side, picks the
        // unpaid link.
        val isPaymentDone = message.attachment.paymentRequest.status == "PAID" || message.attachment.paymentRequest.status == "RESERVED"
        return if (isPaymentDone && isBuyer) {
            fragmentActivity.getString(R.string.paymentCardHelpLinkPaidBuyer)
        } else if (isPaymentDone) {
            fragmentActivity.getString(R.string.paymentCardHelpLinkPaidSeller)
        } else {
            fragmentActivity.getString(R.string.paymentCardHelpLinkUnpaid)
        }
    }

    @VisibleForTesting
    fun shouldShowCancelPaymentOption(
        message: Message,
        isBuyer: Boolean,
    ): Boolean {
        // True only for the seller while the request is INITIATED or PAYMENT_FAILED. Every buyer
        // card and every other status gets false, so the menu then has only the help entry.
        return when (message.attachment.paymentRequest.status) {
            "INITIATED" -> !isBuyer
            "PAYMENT_FAILED" -> !isBuyer
            else -> false
        }
    }

    /**
     * Yields null whenever the buyer's acceptance flag is null, even if cost and percentage are
     * set, so checkout then receives no protection input. getPaymentCostInfoForBuyer builds the
     * same object without this null check.
     */
    private fun getBuyerProtectionInput(message: Message): BuyerProtection? {
        val buyerProtection = BuyerProtection(
            message.getBuyerProtectionCost(),
            message.getBuyerProtectionPercentage(),
            message.getBuyerProtectionAcceptedAcceptedByBuyer(),
        )
        return if (message.getBuyerProtectionAcceptedAcceptedByBuyer() == null) {
            null
        } else {
            buyerProtection
        }
    }

    private fun getLabelForMoreInformationAnalytics(
        isBuyer: Boolean,
        message: Message,
    ): String {
        // Builds the analytics label by plain concatenation. A buyer on PAID gives
        // "MoreInformationBuyerPAID". A null status is rendered by the string template as "null",
        // giving for example "MoreInformationSellernull".
        val buyerOrSeller = if (isBuyer) "Buyer" else "Seller"
        val status = message.attachment.paymentRequest.status
        return "MoreInformation$buyerOrSeller$status"
    }

    @VisibleForTesting
    fun getPaymentOptionMenuItems(isBuyer: Boolean): Array<String?> {
        // Index 0 is always the help entry. Index 1, the cancel entry, exists only when the
        // argument is true, which matches the 2-slot size and the "1" branch in the menu click
        // handler.
        val paymentOptionItems = arrayOfNulls<String>(getPaymentActionItemSize(isBuyer))
        paymentOptionItems[0] = fragmentActivity.getString(R.string.moreInformation)
        if (isBuyer) {
            paymentOptionItems[1] = fragmentActivity.getString(R.string.cancelPaymentRequest)
        }
        return paymentOptionItems
    }

    /**
     * Covers INITIATED, a null status and any unrecognised status on the buyer side, through the
     * fallback at the end of setBuyerPaymentRequestMessage.
     */
    private fun handleInitiatedPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isInFuture: Boolean,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentRequestReceived,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            DesignR.color.textPrimary,
        )
        // The listener is attached before the layout is shown. Whether it does anything is decided
        // by shouldAllowOpenPayByIdealActivity, both now and at tap time.
        setPaymentActionClickListener(messageHolder, message)
        setPaymentActionLayout(messageHolder, true, R.string.paymentRequestPayAction, 1.0f)
        // A message dated in the future shows a dimmed, disabled pay action. Both branches set
        // alpha and enabled, so the result does not depend on what an earlier bind left on these
        // views.
        if (isInFuture) {
            messageHolder.paymentAmountLayout.setAlpha(0.5f)
            messageHolder.paymentActionText.setAlpha(0.5f)
            messageHolder.paymentActionText.setEnabled(false)
        } else {
            messageHolder.paymentAmountLayout.setAlpha(1.0f)
            messageHolder.paymentActionText.setAlpha(1.0f)
            messageHolder.paymentActionText.setEnabled(true)
        }
    }

    /**
     * Reached for PENDING, INITIATED, PAYMENT_FAILED and any unknown status. The isExpired
     * parameter receives the caller's isInFuture flag, so "expired" here means that flag was true.
     */
    private fun handleInitiatedPaymentRequestForSeller(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isExpired: Boolean,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = false, R.color.textAndIcons)
        // When the flag is true, the seller title switches to the expired text on the same neutral
        // header background.
        val statusText = if (isExpired) {
            R.string.paymentStatusExpiredTitleForSeller
        } else {
            R.string.BuyerProtection_paymentCard_presented_title
        }
        setPaymentStatusLayout(messageHolder, R.drawable.background_light_top_rounded_corner, statusText, R.color.textAndIcons)
        setPaymentAmountLayout(messageHolder, displayAmountCalculator.getSellerAmountToDisplayToSeller(message), DesignR.color.textPrimary)

        val isBuyerProtectionAllowedBySeller = message.getBuyerProtectionAllowedBySeller()
        val paymentDescription: Int
        // Both branches set the same description; only the extra buyer-protection line differs,
        // and it is present only when the seller allowed protection.
        val buyerProtection = if (isBuyerProtectionAllowedBySeller) {
            paymentDescription = R.string.BuyerProtection_paymentCard_seller_description
            R.string.BuyerProtection_paymentCard_seller_buyerProtectionEnabled_description
        } else {
            paymentDescription = R.string.BuyerProtection_paymentCard_seller_description
            null
        }
        setPaymentDescription(messageHolder, buyerProtection, paymentDescription)

        // Only dims when the flag is true. Unlike the buyer handlers, nothing here restores alpha
        // or enabled in the other case.
        if (isExpired) {
            messageHolder.paymentAmountLayout.setAlpha(0.5f)
            messageHolder.paymentActionText.setAlpha(0.5f)
            messageHolder.paymentActionText.setEnabled(false)
        }
    }

    private fun handlePaidPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIconsInverse)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.green_top_rounded_corner,
            R.string.BuyerProtection_paymentCard_paid_title,
            R.color.textAndIconsInverse,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            DesignR.color.textPrimary,
        )

        // The reverse test of the seller version: a real, non-pickup shipment gets the success
        // body text. A null service or pickup gets the generic paid text.
        val paymentDescription = if (message.getShippingService() != null && !message.getShippingService().isPickup) {
            R.string.BuyerProtection_paymentcardSuccess_bodytext
        } else {
            R.string.PaymentCardDescriptionPaid
        }
        setPaymentDescription(messageHolder, null, paymentDescription)

        // The pay button is hidden once paid. Its click listener is left as it was, but the
        // listener re-checks the status before opening checkout.
        setPaymentActionLayout(messageHolder, false)

        messageHolder.gotoOverviewLayout.setVisibility(View.VISIBLE)
        handleGotoPaymentRequestOverview(messageHolder, message, true)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    private fun isReservedStateMessageWithNotShippedForSeller(message: Message): Boolean {
        // Without shipping data the answer is false. With shipping data it is true only when the
        // status is RESERVED and the shipment is not yet shipped.
        return message.attachment.paymentRequest.shipping?.let {
            val isPaymentStatusReserved = "RESERVED" == message.attachment.paymentRequest.status
            isPaymentStatusReserved && !it.isShipped
        } ?: false
    }

    private fun handlePendingPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentStatusPendingTitleForBuyer,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            DesignR.color.textPrimary,
        )

        // Clears the listener so a view that earlier showed the pay action cannot start checkout
        // while payment is pending.
        messageHolder.paymentActionText.setOnClickListener(null)
        setPaymentActionLayout(messageHolder, false)
    }

    private fun handleCancelledPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusCancelledTitleForBuyer,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.inputTextHint,
        )
        // Buyer cancelled cards hide the pay action. The seller handlers never touch it, because
        // setSellerPaymentRequestMessage hides it on every seller bind.
        setPaymentActionLayout(messageHolder, false)
    }

    private fun handleCancelledPaymentRequestForSeller(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusCancelledTitleForSeller,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.inputTextHint,
        )
    }

    /**
     * Expired buyer cards use the muted hint colour for the amount and detach the pay listener in
     * addition to hiding the pay action.
     */
    private fun handleExpiredPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusExpiredTitleForBuyer,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.inputTextHint,
        )
        setPaymentActionLayout(messageHolder, false)
        messageHolder.paymentActionText.setOnClickListener(null)
    }

    private fun handleExpiredPaymentRequestForSeller(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusExpiredTitleForSeller,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.inputTextHint,
        )
    }

    private fun handleRefundedPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        // Refunded cards reuse the failed-status title strings on a blue header, with the inverse
        // colour for the title text.
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentStatusFailedTitleForBuyer,
            R.color.textAndIconsInverse,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            DesignR.color.textPrimary,
        )
        setPaymentActionLayout(messageHolder, false)
    }

    private fun handleRefundedPaymentRequestForSeller(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentStatusFailedTitleForSeller,
            R.color.textAndIconsInverse,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            DesignR.color.textPrimary,
        )
    }

    private fun handleGotoPaymentRequestOverviewClick(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        // The listener captures this message and the conversation. It always opens the overview
        // with both boolean flags set to true, whichever side is bound.
        messageHolder.gotoOverviewButton.setOnClickListener(
            View.OnClickListener { v: View? ->
                val paymentRequest = message.attachment.paymentRequest
                singleConversationRouter.startPaymentRequestOverviewActivity(
                    paymentRequest,
                    conversation,
                    true,
                    true,
                )
            },
        )
    }

    /**
     * Same layout as the initiated buyer card but with a red header and the failed title; the pay
     * action stays available so the buyer can pay again.
     */
    private fun handleFailedPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isInFuture: Boolean,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIconsInverse)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.red_top_rounded_corner,
            R.string.paymentStatusFailedTitleForBuyer,
            R.color.textAndIconsInverse,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            DesignR.color.textPrimary,
        )
        setPaymentActionClickListener(messageHolder, message)
        setPaymentActionLayout(messageHolder, true, R.string.paymentRequestPayAction, 1.0f)
        if (isInFuture) {
            messageHolder.paymentAmountLayout.setAlpha(0.5f)
            messageHolder.paymentActionText.setAlpha(0.5f)
            messageHolder.paymentActionText.setEnabled(false)
        } else {
            messageHolder.paymentAmountLayout.setAlpha(1.0f)
            messageHolder.paymentActionText.setAlpha(1.0f)
            messageHolder.paymentActionText.setEnabled(true)
        }
    }

    private fun shouldAllowOpenPayByIdealActivity(message: Message): Boolean {
        // Paying is only offered while the request is INITIATED or PAYMENT_FAILED; every other
        // status, including null, returns false.
        val status = message.attachment.paymentRequest.status
        return status == "INITIATED" || status == "PAYMENT_FAILED"
    }

    private fun setPaymentActionLayout(
        messageHolder: PaymentRequestViewHolder,
        isVisible: Boolean,
        @StringRes textRes: Int = -1,
        alpha: Float = INVALID_ALPHA_VALUE,
    ) {
        // Visibility always follows isVisible. Text and alpha are only applied when an alpha above
        // 0 is passed, so the default INVALID_ALPHA_VALUE of -1 leaves both as they were. Callers
        // that show the button always pass 1.0f.
        messageHolder.paymentActionLayout.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        if (isVisible && alpha > 0) {
            messageHolder.paymentActionText.setText(textRes)
            messageHolder.paymentActionLayout.setAlpha(alpha)
        }
    }

    private fun setPaymentActionClickListener(messageHolder: PaymentRequestViewHolder, message: Message) {
        // The status is checked now and again inside the click. The message is captured by
        // reference, so a status that moved away from INITIATED or PAYMENT_FAILED before the tap
        // removes the listener instead of opening checkout.
        if (shouldAllowOpenPayByIdealActivity(message)) {
            messageHolder.paymentActionText.setOnClickListener {
                if (shouldAllowOpenPayByIdealActivity(message)) {
                    conversationViewModel.openBuyerCheckout(message, getBuyerCheckoutIntent(message))
                } else {
                    messageHolder.paymentActionText.setOnClickListener(null)
                }
            }
        } else {
            messageHolder.paymentActionText.setOnClickListener(null)
        }
    }

    @VisibleForTesting
    fun setPaymentDescription(
        messageHolder: PaymentRequestViewHolder,
        @StringRes buyerProtection: Int?,
        @StringRes paymentDescription: Int,
    ) {
        // The main description goes into the amount label. The optional buyer-protection resource
        // goes into the offered-protection view through TextViewUtils.textOrGone.
        messageHolder.paymentAmountLabel.setText(paymentDescription)
        TextViewUtils.textOrGone(messageHolder.buyerProtectionOffered, buyerProtection)
    }

    @VisibleForTesting
    fun updatePaymentStatusBasedOnCachedValue(message: Message) {
        // Does nothing when the message has no payment request; otherwise the payment request is
        // handed to PaymentStatusCacheUpdater.
        val paymentRequest = message.attachment.paymentRequest ?: return
        PaymentStatusCacheUpdater.updatePaymentDataBasedOnCachedValue(paymentRequest)
    }

    @VisibleForTesting
    fun setPaymentAmountLayout(
        messageHolder: PaymentRequestViewHolder,
        priceInCents: Long,
        @ColorRes colorRes: Int,
    ) {
        // The cents remainder decides the format. For 1250 the remainder 50 is not zero, so the
        // euro string is wrapped in a span using the textExtraLarge pixel size. For 1200 the
        // remainder is 0, so the plain euro string is shown.
        val priceInEuros = PriceUtils.centsToEuroString(priceInCents)

        val isNotDoubleZeroRibbonScenario = priceInCents % 100 != 0L
        if (isNotDoubleZeroRibbonScenario) {
            val dimenTextNormal =
                fragmentActivity.getResources().getDimensionPixelSize(
                    R.dimen.textExtraLarge,
                )
            val priceSummary = getSpanSummaryForPaymentAmount(priceInEuros, dimenTextNormal)
            messageHolder.paymentAmount.setText(priceSummary)
        } else {
            messageHolder.paymentAmount.setText(priceInEuros)
        }

        messageHolder.paymentAmount.setTextColor(getColor(colorRes))
    }

    @VisibleForTesting
    fun getSpanSummaryForPaymentAmount(formattedPaymentAmount: String, dimenTextNormal: Int): SpannableStringBuilder =
        PriceUtils.getSpanSummaryForPaymentAmount(formattedPaymentAmount, dimenTextNormal)

    private fun setPaymentOptionMenuClickListener(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isBuyer: Boolean,
        @ColorRes colorRes: Int,
    ) {
        // The menu icon's tint is set on every bind, with the inverse colour on green and red
        // headers.
        messageHolder.paymentOptionMenuIcon.setColorFilter(getColor(colorRes))
        messageHolder.paymentOptionMenuIcon.setOnClickListener { v ->
            val shouldShowCancelPaymentOption = shouldShowCancelPaymentOption(message, isBuyer)
            val menuItems = getPaymentOptionMenuItems(shouldShowCancelPaymentOption)

            GenericListDialogFragment.showWithList(menuItems, null, fragmentActivity) { item ->
                when (item) {
                    // Item 0 opens the help link for the current side and status, then records
                    // buyer-protection and shipping-code values before sending the navigation
                    // event with the composed label.
                    0 -> {
                        BrowserUtils.openUrlInChromeTab(getHelpAndInfoUrl(message, isBuyer))
                        analyticsHelper.setBuyerProtection(message.isBuyerProtection())
                        analyticsHelper.setShipping(message.getShippingService()?.getCode())
                        analyticsHelper.trackPaymentEvent(
                            "P2PPaymentNavigation",
                            getLabelForMoreInformationAnalytics(isBuyer, message),
                        )
                        Unit
                    }
                    // Item 1 is acted on only if cancel was offered for this tap; any other index
                    // is ignored.
                    1 -> if (shouldShowCancelPaymentOption) showCancelPaymentRequestDialog(message)
                    else -> Unit
                }
            }
        }
    }

    private fun showCancelPaymentRequestDialog(message: Message) {
        val title = fragmentActivity.getString(R.string.cancelPaymentRequest)
        val description = fragmentActivity.getString(R.string.cancelPaymentRequestDialogText)
        val positive = R.string.cancelPaymentRequestDialogPositiveButton

        // The cancel confirmation carries a SendPaymentRequestCancelEvent for this message, passed
        // to the dialog along with the positive and cancel button texts.
        MessageDialog.showWithMessage(
            title,
            description,
            positive,
            R.string.cancelButtonText,
            fragmentActivity.getSupportFragmentManager(),
            null,
            SendPaymentRequestCancelEvent(message),
        )
    }

    @VisibleForTesting
    fun getPaymentCostInfoForBuyer(message: Message): PaymentCostInfoForBuyer {
        // Assembles the checkout data from the conversation (id, seller, other participant, item,
        // image) and the request (id, costs, shipping service, flow type). The flow type string is
        // passed through PaymentFlowType.fromStringWithDefault.
        return PaymentCostInfoForBuyer(
            conversation.getId(),
            message.attachment.paymentRequest.paymentRequestId,
            conversation.sellerId,
            conversation.otherParticipantName,
            conversation.itemId,
            if (conversation.adTitle == null || conversation.adTitle.isBlank()) {
                fragmentActivity.getString(R.string.chatAdRemoved)
            } else {
                conversation.adTitle
            },
            conversation.displayImage,
            message.attachment.paymentRequest.costs,
            BuyerProtection(
                message.getBuyerProtectionCost(),
                message.getBuyerProtectionPercentage(),
                message.getBuyerProtectionAcceptedAcceptedByBuyer(),
            ),
            message.attachment.paymentRequest.shippingService,
            PaymentFlowType.fromStringWithDefault(message.attachment.paymentRequest.paymentFlowType),
        )
    }

    @VisibleForTesting
    fun getBuyerCheckoutIntent(message: Message): HzActionIntent {
        // Combines the cost info with the possibly null protection input from
        // getBuyerProtectionInput; the third argument is always true here.
        return P2pPaymentIntents.openCheckout(
            getPaymentCostInfoForBuyer(message),
            getBuyerProtectionInput(message),
            true,
        )
    }

    @VisibleForTesting
    fun getColor(@ColorRes color: Int) = ColorUtils.getColor(fragmentActivity, color)

    @VisibleForTesting
    fun setPaymentStatusLayout(
        messageHolder: PaymentRequestViewHolder,
        @DrawableRes drawableRes: Int,
        @StringRes textRes: Int,
        @ColorRes colorRes: Int,
    ) {
        // The header background, title text and title colour are always set together, so each
        // status fully replaces the previous look.
        messageHolder.paymentStatusLayout.setBackgroundResource(drawableRes)

        val paymentStatusMessage = messageHolder.paymentStatusMessage
        paymentStatusMessage.setText(fragmentActivity.getString(textRes))
        paymentStatusMessage.setTextColor(getColor(colorRes))
    }

    @VisibleForTesting
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? =
        ColorUtils.getDrawable(fragmentActivity, drawableRes)

    fun setBuyerPaymentRequestMessage(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isInFuture: Boolean,
    ) {
        // The read indicator is hidden before the null check, so even a message without a payment
        // request leaves it hidden.
        messageHolder.paymentReadIndicator.setVisibility(View.GONE)
        val paymentRequest = message.attachment.paymentRequest ?: return

        // The cache update runs before the status is read for the switch below, so any change it
        // makes to the request is seen there.
        updatePaymentStatusBasedOnCachedValue(message)
        messageHolder.gotoOverviewLayout.setVisibility(View.GONE)
        paymentRequestExplanationHelper.setPaymentAmountExplanation(
            messageHolder,
            message,
            isBuyer = true,
        )

        val paymentStatus = paymentRequest.status
        if (paymentStatus != null) {
            // Each recognised status returns after its handler. Only INITIATED, unknown values and
            // a null status fall through to the initiated handler. PAID and RESERVED share one
            // handler, as do PENDING and PAYMENT_CREATED.
            when (paymentStatus) {
                "CANCELLED" -> {
                    handleCancelledPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "PAID" -> {
                    handlePaidPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "PAYMENT_FAILED" -> {
                    handleFailedPaymentRequestForBuyer(messageHolder, message, isInFuture)
                    return
                }
                "PENDING", "PAYMENT_CREATED" -> {
                    handlePendingPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "EXPIRED" -> {
                    handleExpiredPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "REFUNDED" -> {
                    handleRefundedPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "RESERVED" -> {
                    handlePaidPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "CHARGEBACK" -> {
                    handleChargebackPaymentRequestForBuyer(messageHolder, message)
                    return
                }
                "INITIATED" -> {}
                else -> {}
            }
        }
        handleInitiatedPaymentRequestForBuyer(messageHolder, message, isInFuture)
    }

    fun setSellerPaymentRequestMessage(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isInFuture: Boolean,
    ) {
        // The pay action is hidden for every seller card, and the seller handlers never show it
        // again.
        messageHolder.paymentActionLayout.setVisibility(View.GONE)
        messageHolder.paymentReadIndicator.setVisibility(View.VISIBLE)
        // Returns without further changes if there is no payment request or no status. The status
        // used by the switch is taken here, before the cache update on the next line.
        val status = message.attachment.paymentRequest?.status ?: return
        updatePaymentStatusBasedOnCachedValue(message)
        messageHolder.gotoOverviewLayout.setVisibility(View.GONE)
        paymentRequestExplanationHelper.setPaymentAmountExplanation(
            messageHolder,
            message,
            isBuyer = false,
        )
        // PAID and RESERVED share the paid handler. PENDING, INITIATED, PAYMENT_FAILED and any
        // other value all go to the initiated handler with the isInFuture flag.
        when (status) {
            "CANCELLED" -> handleCancelledPaymentRequestForSeller(messageHolder, message)
            "PAID" -> handlePaidPaymentRequestForSeller(messageHolder, message)
            "EXPIRED" -> handleExpiredPaymentRequestForSeller(messageHolder, message)
            "REFUNDED" -> handleRefundedPaymentRequestForSeller(messageHolder, message)
            "RESERVED" -> handlePaidPaymentRequestForSeller(messageHolder, message)
            "CHARGEBACK" -> handleChargebackPaymentRequestForSeller(messageHolder, message)
            "PENDING" -> handleInitiatedPaymentRequestForSeller(messageHolder, message, isInFuture)
            "INITIATED" -> handleInitiatedPaymentRequestForSeller(messageHolder, message, isInFuture)
            "PAYMENT_FAILED" -> handleInitiatedPaymentRequestForSeller(messageHolder, message, isInFuture)
            else -> handleInitiatedPaymentRequestForSeller(messageHolder, message, isInFuture)
        }
    }

    /**
     * Chargeback cards are muted like cancelled ones but still show the overview row, so the
     * transaction can be inspected.
     */
    private fun handleChargebackPaymentRequestForBuyer(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusChargebackTitleForBuyer,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.inputTextHint,
        )
        setPaymentActionLayout(messageHolder, false)
        messageHolder.gotoOverviewLayout.setVisibility(View.VISIBLE)
        handleGotoPaymentRequestOverview(messageHolder, message, true)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    private fun handleChargebackPaymentRequestForSeller(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
    ) {
        setPaymentOptionMenuClickListener(messageHolder, message, isBuyer = false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusChargebackTitleForSeller,
            R.color.textAndIcons,
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.inputTextHint,
        )
        // Shows the overview row with the seller label logic; a chargeback is not RESERVED, so it
        // gets the seller transaction-overview label.
        messageHolder.gotoOverviewLayout.setVisibility(View.VISIBLE)
        handleGotoPaymentRequestOverview(messageHolder, message, false)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    companion object {
        /**
         * Negative on purpose: setPaymentActionLayout only applies text and alpha when alpha > 0,
         * so this default means "do not change".
         */
        const val INVALID_ALPHA_VALUE = -1.0f
    }
}
