/*
 * Binds a payment-request chat message onto a payment view holder. From the request's status
 * string and whether the viewer is buyer or seller, it chooses the banner icon, colour and title,
 * the amount styling, the pay row, the overview button and the option menu. Callers enter through
 * setBuyerPaymentMessage or setSellerPaymentMessage. These refresh the request from its cached
 * value, hide the overview button, let the subclass's explanation helper fill in the cost text,
 * then dispatch to one private handler per status; a null or unlisted status renders as initiated.
 * Each handler is built from the same blocks: the option-menu listener, setPaymentStatusLayout,
 * setPaymentAmountLayout and, for buyers, setPaymentActionLayout. Some handlers also wire the
 * overview button. Subclasses pick the holder type and supply the amount calculator and
 * explanation helper.
 */
package nl.brisabex.android.chat.payment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.checkout.BuyerCheckoutActivity
import nl.brisabex.android.chat.payment.request.buyerProtectionCost
import nl.brisabex.android.chat.payment.request.buyerProtectionPercentage
import nl.brisabex.android.chat.payment.request.isPaymentStatusPaidOrReserved
import nl.brisabex.android.chat.payment.request.isPaymentStatusReserved
import nl.brisabex.android.chat.payment.request.shouldShowEscrowCostInfo
import nl.brisabex.android.chat.views.BasePaymentMessageViewHolder
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import nl.brisabex.android.datamodel.chat.payment.PaymentCosts
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus
import com.evtetec.android.feature.chat.conversation.event.SendPaymentRequestCancelEvent
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import com.evtetec.android.core.ui.dialog.GenericDialogHelper
import com.evtetec.android.feature.chat.conversation.GenericListDialogFragment
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.toCoreShippingService
import nl.brisabex.android.surveys.ApptentiveWrapper
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.PriceUtils
import com.evtetec.android.core.ui.ext.setBackgroundResourceAndResetPadding
import nl.brisabex.android.utils.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * One instance is tied to one conversation. The conversation supplies the ids, ad title, image and
 * item id used in the checkout extras and analytics, and the activity resolves every string,
 * colour and drawable.
 */
abstract class PaymentMessageHelper<T : BasePaymentMessageViewHolder>(
    private val fragmentActivity: FragmentActivity,
    private val singleConversationRouter: SingleConversationRouter,
    private val conversation: Conversation
) {

    companion object {
        /**
         * Default alpha for setPaymentActionLayout. Because it is not above zero, a call that
         * keeps it only sets the row's visibility and leaves text, alpha and background as the
         * holder last had them.
         */
        const val INVALID_ALPHA_VALUE = -1.0f
        /**
         * Alpha of the faded pay button in the expired and pending buyer states. Both of those
         * handlers also clear the row's click listener, so the faded button cannot start checkout.
         */
        const val PAY_BY_IDEAL_DISABLED_ALPHA = 0.3f
    }

    /**
     * Gives the amount in cents for each side. Buyer handlers call getBuyerAmountToDisplay, seller
     * handlers call getSellerAmountToDisplayToSeller, and the result is passed to
     * setPaymentAmountLayout.
     */
    protected abstract val displayAmountCalculator: DisplayAmountCalculator
    /**
     * Called on each bind before the status switch, to set the cost explanation and its know-more
     * listener; the Boolean passed is true for the buyer.
     */
    protected abstract val paymentExplanationHelper: PaymentExplanationHelper<T>

    /**
     * Picks the help link opened by the first menu row. For a seller,
     * isPaymentStatusPaidOrReserved is checked first and wins over the escrow check, so a paid
     * request that also shows escrow costs opens the seller success link. Buyers never get the
     * success link: they get the escrow link when escrow cost info is shown, otherwise the general
     * link.
     */
    protected fun getHelpAndInfoUrlForPaymentAction(message: Message, isBuyer: Boolean): String {
        val shouldShowEscrowCostInfo = message.shouldShowEscrowCostInfo
        return if (isBuyer) {
            if (shouldShowEscrowCostInfo) fragmentActivity.getString(R.string.escrowShippingGuaranteeLinkBuyer)
            else fragmentActivity.getString(R.string.paymentInMessagingMoreInfoLink)
        } else {
            if (message.isPaymentStatusPaidOrReserved) fragmentActivity.getString(R.string.paymentSuccessForSellerMoreInfoLink)
            else if (shouldShowEscrowCostInfo) fragmentActivity.getString(R.string.escrowShippingGuaranteeLinkSeller)
            else fragmentActivity.getString(R.string.paymentInMessagingMoreInfoLink)
        }
    }

    /**
     * Joins the parts as plain text. A buyer on an INITIATED request gives
     * MoreInformationBuyerINITIATED, and a null status is appended as the word null, giving
     * MoreInformationSellernull for a seller.
     */
    protected fun getLabelForMoreInformationAnalytics(
        isBuyer: Boolean,
        message: Message
    ): String {
        val paymentStatus: String? = message.attachment.paymentRequest.status
        return "MoreInformation" + (if (isBuyer) "Buyer" else "Seller") + paymentStatus
    }

    /**
     * Payable buyer state with a blue banner, an action-coloured amount and a fully opaque pay
     * button. It is also the fallback for a null or unlisted status. In that case no tap listener
     * is attached, because setPaymentActionClickListener only attaches one for INITIATED or
     * PAYMENT_FAILED.
     */
    private fun handleInitiatedPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.payment_payable,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentStatusInitiatedTitleForBuyer,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.action
        )
        setPaymentActionClickListener(messageHolder, message)
        setPaymentActionLayout(messageHolder, true, R.string.payByIdeal, 1.0f)
    }

    /**
     * Seller view of the payable state. It also renders PAYMENT_FAILED, PAYMENT_CREATED, PENDING
     * and any null or unlisted status. It never touches the pay row, which setSellerPaymentMessage
     * has already hidden.
     */
    private fun handleInitiatedPaymentRequestForSeller(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.payment_payable,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentStatusInitiatedTitleForSeller,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.action
        )
    }

    /**
     * Grey banner and hint-coloured amount mark the request as closed. The pay row is hidden by
     * calling setPaymentActionLayout with show false and the default text and alpha.
     */
    private fun handleCancelledPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.payment_cancelled,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusCancelledTitleForBuyer,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.inputTextHint
        )
        setPaymentActionLayout(messageHolder, false)
    }

    /**
     * Same grey closed look as the buyer's cancelled state, with the amount the seller receives.
     */
    private fun handleCancelledPaymentRequestForSeller(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.payment_cancelled,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusCancelledTitleForSeller,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.inputTextHint
        )
    }

    /**
     * Unlike the cancelled state, an expired buyer still sees the pay button, faded to
     * PAY_BY_IDEAL_DISABLED_ALPHA, with the hint-coloured amount.
     */
    private fun handleExpiredPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.expired,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusExpiredTitleForBuyer,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.inputTextHint
        )
        setPaymentActionLayout(
            messageHolder,
            true,
            R.string.payByIdeal,
            PAY_BY_IDEAL_DISABLED_ALPHA
        )
        // Cleared after the row is styled, so a listener left by an earlier bind of this recycled
        // holder cannot open checkout from the faded button.
        messageHolder.paymentActionLayout.setOnClickListener(null)
    }

    /**
     * Grey expired banner with the seller's amount. The pay row stays hidden from the seller entry
     * point.
     */
    private fun handleExpiredPaymentRequestForSeller(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.expired,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusExpiredTitleForSeller,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.inputTextHint
        )
    }

    /**
     * Red banner with an inverse-coloured title and menu icon. The buyer can retry: the row gets
     * the same opaque button and listener as the initiated state, because
     * shouldAllowOpenPayByIdealActivity also accepts PAYMENT_FAILED.
     */
    private fun handleFailedPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIconsInverse)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.alert_white,
            R.drawable.red_top_rounded_corner,
            R.string.paymentStatusFailedTitleForBuyer,
            R.color.textAndIconsInverse
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.action
        )
        setPaymentActionClickListener(messageHolder, message)
        setPaymentActionLayout(messageHolder, true, R.string.payByIdeal, 1.0f)
    }

    /**
     * Navy banner with the same title string as the failed state. The pay row is hidden, so no
     * checkout is offered.
     */
    private fun handleRefundedPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.alert_white,
            R.drawable.navy35_top_rounded_corner,
            R.string.paymentStatusFailedTitleForBuyer,
            R.color.textAndIconsInverse
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.action
        )
        setPaymentActionLayout(messageHolder, false)
    }

    /**
     * Navy banner for the seller with the failed-state seller title and an action-coloured amount.
     */
    private fun handleRefundedPaymentRequestForSeller(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.alert_white,
            R.drawable.navy35_top_rounded_corner,
            R.string.paymentStatusFailedTitleForSeller,
            R.color.textAndIconsInverse
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.action
        )
    }

    /**
     * Closed state that still links onward: the pay row is hidden, and the overview button is made
     * visible, labelled and wired. Visibility must be set here because both entry points hide that
     * button before dispatching.
     */
    private fun handleChargebackPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.chargeback,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusChargebackTitleForBuyer,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.inputTextHint
        )
        setPaymentActionLayout(messageHolder, false)
        messageHolder.gotoOverviewButton.visibility = View.VISIBLE
        handleGotoPaymentRequestOverview(messageHolder, message, true)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    /**
     * Same overview wiring as the buyer chargeback. The seller entry point has already hidden the
     * pay row.
     */
    private fun handleChargebackPaymentRequestForSeller(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, false, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.chargeback,
            R.drawable.warm_gray_middle_top_rounded_corner,
            R.string.paymentStatusChargebackTitleForSeller,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.inputTextHint
        )
        messageHolder.gotoOverviewButton.visibility = View.VISIBLE
        handleGotoPaymentRequestOverview(messageHolder, message, false)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    /**
     * Green success banner with an inverse icon tint, used for both PAID and RESERVED. The
     * overview label then depends on the status, and a reserved request reads as a shipping status
     * check for the buyer.
     */
    private fun handlePaidPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIconsInverse)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.success_badge_white,
            R.drawable.green_top_rounded_corner,
            R.string.paymentStatusPaidTitleForBuyer,
            R.color.textAndIconsInverse
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.action
        )
        setPaymentActionLayout(messageHolder, false)
        messageHolder.gotoOverviewButton.visibility = View.VISIBLE
        handleGotoPaymentRequestOverview(messageHolder, message, true)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    /**
     * Seller side of PAID and RESERVED, with the same banner and title string as the buyer's paid
     * state. For a RESERVED request whose shipment is not yet shipped, the overview label becomes
     * viewShippingInformation.
     */
    private fun handlePaidPaymentRequestForSeller(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, false, R.color.textAndIconsInverse)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.success_badge_white,
            R.drawable.green_top_rounded_corner,
            R.string.paymentStatusPaidTitleForBuyer,
            R.color.textAndIconsInverse
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getSellerAmountToDisplayToSeller(message),
            R.color.action
        )
        messageHolder.gotoOverviewButton.visibility = View.VISIBLE
        handleGotoPaymentRequestOverview(messageHolder, message, false)
        handleGotoPaymentRequestOverviewClick(messageHolder, message)
    }

    /**
     * Covers PAYMENT_CREATED and PENDING. The banner still looks payable, but the button is drawn
     * faded and its listener is cleared first, so a tap does nothing.
     */
    private fun handlePendingPaymentRequestForBuyer(messageHolder: T, message: Message) {
        setPaymentOptionMenuClickListener(messageHolder, message, true, R.color.textAndIcons)
        setPaymentStatusLayout(
            messageHolder,
            R.drawable.payment_payable,
            R.drawable.blue20_top_rounded_corner,
            R.string.paymentStatusPendingTitleForBuyer,
            R.color.textAndIcons
        )
        setPaymentAmountLayout(
            messageHolder,
            displayAmountCalculator.getBuyerAmountToDisplay(message),
            R.color.action
        )
        messageHolder.paymentActionLayout.setOnClickListener(null)
        setPaymentActionLayout(
            messageHolder,
            true,
            R.string.payByIdeal,
            PAY_BY_IDEAL_DISABLED_ALPHA
        )
    }

    /**
     * The request and the conversation are captured when the holder is bound. The overview screen
     * therefore opens with the request object this message held at bind time, and the two true
     * flags are passed on to the router as they stand.
     */
    private fun handleGotoPaymentRequestOverviewClick(messageHolder: T, message: Message) {
        messageHolder.gotoOverviewButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    singleConversationRouter.startPaymentRequestOverviewActivity(
                        message.attachment.paymentRequest,
                        conversation,
                        true,
                        true
                    )
                }
            }
        )
    }

    /**
     * Compares millisecond timestamps. It returns true only when both dates exist and the
     * request's date is strictly earlier than the cached one: request 1000 and cache 2000 gives
     * true, equal times give false, and a missing date on either side gives false.
     */
    private fun isCachedStatusMoreRecent(
        cachedPaymentStatus: PaymentStatus,
        paymentRequest: PaymentRequest
    ): Boolean {
        val modificationDate = paymentRequest.modificationDate ?: return false
        val cachedModificationDate = cachedPaymentStatus.modificationDate ?: return false
        return modificationDate.time < cachedModificationDate.time
    }

    /**
     * True only for a RESERVED request whose shipping info exists and is not marked shipped. The
     * return inside let leaves the whole function, so the ?: false fallback applies only when
     * shipping is null.
     */
    private fun isReservedStateMessageWithNotShippedForSeller(sellerMessage: Message): Boolean {
        val paymentRequest: PaymentRequest = sellerMessage.attachment.paymentRequest
        return paymentRequest.shipping?.let { shipping ->
            return "RESERVED" == paymentRequest.status && !shipping.isShipped
        } ?: false
    }

    /**
     * Attaches the checkout tap only for INITIATED or PAYMENT_FAILED and clears it otherwise. The
     * status is read again on every tap because the listener outlives the bind. If the status no
     * longer allows paying, the tap removes the listener and starts nothing.
     */
    private fun setPaymentActionClickListener(messageHolder: T, message: Message) {
        if (shouldAllowOpenPayByIdealActivity(message)) {
            messageHolder.paymentActionLayout.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (shouldAllowOpenPayByIdealActivity(message)) {
                            // Each tap builds a fresh intent for BuyerCheckoutActivity.
                            // PAYMENT_START is tracked with an empty label after the activity has
                            // been started.
                            openPayByIdealActivity(
                                message,
                                Intent(fragmentActivity, BuyerCheckoutActivity::class.java)
                            )
                            trackEventForAd(
                                message,
                                GoogleAnalyticsEvents.PAYMENT_START.value,
                                ""
                            )
                        } else {
                            messageHolder.paymentActionLayout.setOnClickListener(null)
                        }
                    }
                }
            )
        } else {
            messageHolder.paymentActionLayout.setOnClickListener(null)
        }
    }

    /**
     * Tints the overflow icon to suit the banner, using the inverse colour on the red and green
     * banners, and wires it to a list dialog. Whether the cancel row appears is decided when the
     * icon is tapped, from the status the message holds at that moment.
     */
    private fun setPaymentOptionMenuClickListener(
        messageHolder: T,
        message: Message,
        isBuyer: Boolean,
        @ColorRes iconColor: Int
    ) {
        messageHolder.paymentOptionMenuIcon.setColorFilter(getColor(iconColor))
        messageHolder.paymentOptionMenuIcon.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val shouldShowCancelPaymentOption: Boolean = shouldShowCancelPaymentOption(
                        message, isBuyer
                    )
                    GenericListDialogFragment.showWithList(
                        getPaymentOptionMenuItems(shouldShowCancelPaymentOption),
                        null,
                        fragmentActivity,
                        object : GenericListDialogFragment.ItemClickListener {
                            // Maps the tapped index onto the rows built by
                            // getPaymentOptionMenuItems. Index 0 is always more information. Index
                            // 1 is cancel when cancel is offered, otherwise feedback. Index 2
                            // exists only when both cancel and feedback are present, so it is
                            // always feedback.
                            override fun onItemClicked(itemIndex: Int) {
                                when (itemIndex) {
                                    0 -> {
                                        // Opens the help link for this role and status, then
                                        // tracks a PAYMENT_NAVIGATION event labelled with the role
                                        // and status.
                                        BrowserUtils.openUrlInChromeTab(
                                            getHelpAndInfoUrlForPaymentAction(message, isBuyer)
                                        )
                                        trackEventForAd(
                                            message,
                                            GoogleAnalyticsEvents.PAYMENT_NAVIGATION.value,
                                            getLabelForMoreInformationAnalytics(isBuyer, message)
                                        )
                                    }
                                    1 -> {
                                        if (shouldShowCancelPaymentOption) {
                                            showCancelPaymentRequestDialog(message)
                                        } else {
                                            ApptentiveWrapper.triggerEvent(
                                                fragmentActivity,
                                                "show_payments_survey"
                                            )
                                        }
                                    }
                                    2 -> {
                                        ApptentiveWrapper.triggerEvent(
                                            fragmentActivity,
                                            "show_payments_survey"
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Statuses in which the buyer may start or retry checkout. A null status returns false, since
     * neither comparison matches.
     */
    private fun shouldAllowOpenPayByIdealActivity(message: Message): Boolean {
        val paymentStatus: String? = message.attachment.paymentRequest.status
        return "INITIATED" == paymentStatus || "PAYMENT_FAILED" == paymentStatus
    }

    /**
     * Asks the seller to confirm the cancellation. The dialog receives a
     * SendPaymentRequestCancelEvent built from this message, and nothing is cancelled directly in
     * this method.
     */
    private fun showCancelPaymentRequestDialog(
        message: Message
    ) {
        GenericDialogHelper.showWithMessage(
            fragmentActivity.getString(R.string.cancelPaymentRequest),
            fragmentActivity.getString(R.string.cancelPaymentRequestDialogText),
            R.string.cancelPaymentRequestDialogPositiveButton,
            R.string.cancelButtonText,
            fragmentActivity.supportFragmentManager,
            null,
            SendPaymentRequestCancelEvent(message)
        )
    }

    /**
     * Resolves a colour resource against the activity. It supplies every text colour and the icon
     * tint that the handlers set.
     */
    @VisibleForTesting
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(fragmentActivity, colorRes)
    }

    /**
     * May return null; setPaymentActionLayout assigns the result as is, so a null clears the
     * action container's background.
     */
    @VisibleForTesting
    fun getDrawable(@DrawableRes drawableIcon: Int): Drawable? {
        return ContextCompat.getDrawable(fragmentActivity, drawableIcon)
    }

    /**
     * Counts the menu rows: more information is always present, plus one row for cancel and one
     * for the survey. Both give 3, neither gives 1, and exactly one of them gives 2.
     */
    @VisibleForTesting
    fun getPaymentActionItemSize(shouldShowCancel: Boolean): Int {
        val hasApptentiveSurvey = hasApptentiveSurvey()
        return if (shouldShowCancel && hasApptentiveSurvey) {
            3
        } else if (!shouldShowCancel && !hasApptentiveSurvey) {
            1
        } else {
            2
        }
    }

    /**
     * Gathers what checkout needs from the conversation and the message's payment request. A null
     * or blank ad title becomes the chatAdRemoved string, while a null display image is passed on
     * as null.
     */
    @VisibleForTesting
    fun getPaymentCostInfoForBuyer(message: Message): PaymentCostInfoForBuyer {
        val conversationId: String = conversation.id
        val paymentRequestId: String = message.attachment.paymentRequest.paymentRequestId
        val sellerId: String = conversation.sellerId
        val sellerName: String = conversation.otherParticipantName
        val itemId: String = conversation.itemId
        val adTitle: String = if (conversation.adTitle.isNullOrBlank()) {
            fragmentActivity.getString(R.string.chatAdRemoved)
        } else {
            conversation.adTitle
        }
        val adImage: String? = conversation.displayImage
        val paymentRequestCosts: PaymentCosts = message.attachment.paymentRequest.costs
        val escrowCost: Int = message.buyerProtectionCost
        val escrowPercentage: Double = message.buyerProtectionPercentage
        val shippingService: ShippingService? = message.attachment.paymentRequest.shippingService
        // Converts the app's cost model into the core one. The service part becomes null when
        // there is no service entry; otherwise its buyer, seller, service and escrow fields are
        // carried over. The escrow cost is widened from Int to Long, and the flow type is
        // REQUESTED_BY_SELLER on every call.
        return PaymentCostInfoForBuyer(
            conversationId,
            paymentRequestId,
            sellerId,
            sellerName,
            itemId,
            adTitle,
            adImage,
            com.evtetec.android.core.datamodel.p2ppayments.PaymentCosts(paymentRequestCosts.item, paymentRequestCosts.service?.let {
                com.evtetec.android.core.datamodel.p2ppayments.ServiceCost(it.buyer, it.seller, it.serviceCost, it.escrowCost) }),
            com.evtetec.android.core.datamodel.chat.payment.BuyerProtection(escrowCost.toLong(), escrowPercentage),
            shippingService?.toCoreShippingService(),
            nl.brisabex.android.datamodel.chat.payment.PaymentFlowType.REQUESTED_BY_SELLER
        )
    }

    /**
     * Builds the rows in the order the click handler expects. Feedback goes into the last slot,
     * not a fixed index, so it lands at 1 without cancel and at 2 with cancel. For example, cancel
     * false with a survey present gives moreInformation then giveFeedback.
     */
    @VisibleForTesting
    fun getPaymentOptionMenuItems(shouldShowCancel: Boolean): Array<String?> {
        val paymentActionItemSize: Int = getPaymentActionItemSize(shouldShowCancel)
        val menuItems = arrayOfNulls<String>(paymentActionItemSize)
        menuItems[0] = fragmentActivity.getString(R.string.moreInformation)
        if (shouldShowCancel) {
            menuItems[1] = fragmentActivity.getString(R.string.cancelPaymentRequest)
        }
        if (hasApptentiveSurvey()) {
            menuItems[paymentActionItemSize - 1] = fragmentActivity.getString(R.string.giveFeedback)
        }
        return menuItems
    }

    /**
     * Delegates to PriceUtils. setPaymentAmountLayout calls it only for amounts with a non-zero
     * cent part, passing the textExtraLarge dimension in pixels as centsTextSize.
     */
    @VisibleForTesting
    fun getSpanSummaryForPaymentAmount(
        formattedPaymentAmount: String,
        centsTextSize: Int
    ): SpannableStringBuilder {
        return PriceUtils.getSpanSummaryForPaymentAmount(formattedPaymentAmount, centsTextSize)
    }

    /**
     * Chooses the overview button label, and the first matching branch wins. A buyer on a reserved
     * request sees checkStatusOfShipping. A seller on a RESERVED, unshipped request sees
     * viewShippingInformation. Every other case, including a seller whose request has no shipping
     * info, sees gotoTransactionOverview. The rounded background is reapplied on each bind with
     * its padding reset.
     */
    @VisibleForTesting
    fun handleGotoPaymentRequestOverview(
        messageHolder: T,
        message: Message,
        isBuyer: Boolean
    ) {
        when {
            isBuyer && message.isPaymentStatusReserved -> {
                messageHolder.gotoOverviewTextView.setText(R.string.checkStatusOfShipping)
            }
            !isBuyer && isReservedStateMessageWithNotShippedForSeller(message) -> {
                messageHolder.gotoOverviewTextView.setText(R.string.viewShippingInformation)
            }
            else -> {
                messageHolder.gotoOverviewTextView.setText(R.string.gotoTransactionOverview)
            }
        }
        messageHolder.gotoOverviewTextView.setBackgroundResourceAndResetPadding(
            R.drawable.primary_button_rounded
        )
    }

    /**
     * Asks whether a survey is set up for show_payments_survey, the same event the feedback row
     * triggers. It is queried once for the row count and again while filling the rows.
     */
    @VisibleForTesting
    fun hasApptentiveSurvey(): Boolean {
        return ApptentiveWrapper.hasSurvey("show_payments_survey")
    }

    /**
     * Adds the cost info, the exit animation flag and the item id to the supplied intent, then
     * starts it with a slide-up entry while the current screen stays. overridePendingTransition is
     * called right after startActivity so that it applies to this launch.
     */
    @VisibleForTesting
    fun openPayByIdealActivity(message: Message, intent: Intent) {
        intent.putExtra(
            "paymentCostInfoForBuyer",
            getPaymentCostInfoForBuyer(message)
        )
        intent.putExtra("exit_with_animation", true)
        intent.putExtra("conversationItemId", conversation.itemId)
        fragmentActivity.run {
            startActivity(intent)
            overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
        }
    }

    /**
     * Buyer entry point, which also hides the read indicator. The cached-value update runs before
     * the status is read, so the switch sees the refreshed status. The overview button is hidden
     * before dispatch because only the paid and chargeback handlers show it again. Each matched
     * branch returns, so the trailing initiated call runs only for a null or unlisted status.
     */
    fun setBuyerPaymentMessage(messageHolder: T, message: Message) {
        messageHolder.paymentReadIndicator.visibility = View.GONE
        message.attachment.paymentRequest?.let { paymentRequest ->
            updatePaymentStatusForBuyerBasedOnCachedValue(message)
            messageHolder.gotoOverviewButton.visibility = View.GONE
            paymentExplanationHelper.setPaymentAmountExplanation(messageHolder, message, true)
            paymentExplanationHelper.setPaymentCostKnowMoreClickListener(
                messageHolder,
                message,
                true
            )
            if (paymentRequest.status != null) {
                when (paymentRequest.status) {
                    "INITIATED" -> {
                        handleInitiatedPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "CANCELLED" -> {
                        handleCancelledPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "PAYMENT_FAILED" -> {
                        handleFailedPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "PAYMENT_CREATED", "PENDING" -> {
                        handlePendingPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "EXPIRED" -> {
                        handleExpiredPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "PAID", "RESERVED" -> {
                        handlePaidPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "REFUNDED" -> {
                        handleRefundedPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                    "CHARGEBACK" -> {
                        handleChargebackPaymentRequestForBuyer(
                            messageHolder,
                            message
                        )
                        return
                    }
                }
            }
            handleInitiatedPaymentRequestForBuyer(messageHolder, message)
        }
    }

    /**
     * Formats the cents through PaymentAmountFormatter, then adds span styling only when there is
     * a cent part. For example, 1500 leaves remainder 0 and is set as plain text, while 1550
     * leaves 50 and goes through the span builder. A negative amount such as -150 leaves -50 in
     * Kotlin, so it also takes the span path.
     */
    @VisibleForTesting
    fun setPaymentAmountLayout(
        messageHolder: T,
        amountInCents: Long,
        @ColorRes amountTextColor: Int
    ) {
        val formattedAmount: String = PaymentAmountFormatter.trailingZerosToDash(amountInCents)
        if (amountInCents % 100 == 0L) {
            messageHolder.paymentAmount.text = formattedAmount
        } else {
            val paymentAmountSpan: SpannableStringBuilder =
                getSpanSummaryForPaymentAmount(
                    formattedAmount, fragmentActivity.resources.getDimensionPixelSize(R.dimen.textExtraLarge)
                )
            messageHolder.paymentAmount.text = paymentAmountSpan
        }
        messageHolder.paymentAmount.setTextColor(getColor(amountTextColor))
    }

    /**
     * Always sets the row's visibility. Text, alpha and the rounded background are applied only
     * when the row is shown with a positive alpha. Calls that hide the row pass only show false,
     * so the -1 text resource is never looked up.
     */
    private fun setPaymentActionLayout(
        messageHolder: T,
        show: Boolean,
        @StringRes actionText: Int = -1,
        alpha: Float = INVALID_ALPHA_VALUE
    ) {
        messageHolder.paymentActionLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (show && alpha > 0) {
            messageHolder.paymentActionText.setText(actionText)
            messageHolder.paymentActionLayout.alpha = alpha
            messageHolder.paymentActionTextContainer.background =
                getDrawable(R.drawable.primary_button_rounded)
        }
    }

    /**
     * Styles the banner. It sets the background, puts the status icon in the left compound
     * drawable slot at its intrinsic bounds, and sets the title and its colour. The zeros clear
     * any drawable on the other three sides.
     */
    @VisibleForTesting
    fun setPaymentStatusLayout(
        messageHolder: T,
        @DrawableRes paymentStatusIcon: Int,
        @DrawableRes paymentStatusBackground: Int,
        @StringRes paymentStatusTitle: Int,
        @ColorRes paymentStatusTitleTextColor: Int
    ) {
        messageHolder.paymentStatusLayout.setBackgroundResource(paymentStatusBackground)
        messageHolder.paymentStatusMessage.setCompoundDrawablesWithIntrinsicBounds(
            paymentStatusIcon,
            0,
            0,
            0
        )
        messageHolder.paymentStatusMessage.text = fragmentActivity.getString(paymentStatusTitle)
        messageHolder.paymentStatusMessage.setTextColor(getColor(paymentStatusTitleTextColor))
    }

    /**
     * Seller entry point with the same shape as the buyer one. The pay row is hidden up front and
     * the read indicator is shown. The status is read into a local only after the cached-value
     * update, so the switch sees the updated value.
     */
    fun setSellerPaymentMessage(messageHolder: T, message: Message) {
        messageHolder.paymentActionLayout.visibility = View.GONE
        messageHolder.paymentReadIndicator.visibility = View.VISIBLE
        message.attachment.paymentRequest?.let { paymentRequest ->
            updateShippingStatusForSellerBasedOnCacheValue(message)
            val paymentStatus = paymentRequest.status
            messageHolder.gotoOverviewButton.visibility = View.GONE
            paymentExplanationHelper.setPaymentAmountExplanation(messageHolder, message, false)
            paymentExplanationHelper.setPaymentCostKnowMoreClickListener(
                messageHolder,
                message,
                false
            )
            when (paymentStatus) {
                "INITIATED" -> {
                    handleInitiatedPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
                "CANCELLED" -> {
                    handleCancelledPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
                "PAYMENT_FAILED", "PAYMENT_CREATED", "PENDING" -> {
                    handleInitiatedPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
                "EXPIRED" -> {
                    handleExpiredPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
                "PAID", "RESERVED" -> {
                    handlePaidPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
                "REFUNDED" -> {
                    handleRefundedPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
                "CHARGEBACK" -> {
                    handleChargebackPaymentRequestForSeller(
                        messageHolder,
                        message
                    )
                    return
                }
            }
            // Reached on a null status or one not listed above, which renders as initiated.
            handleInitiatedPaymentRequestForSeller(messageHolder, message)
        }
    }

    /**
     * Cancel is offered only to the seller, and only while the request is INITIATED or
     * PAYMENT_FAILED; for a buyer it is always false.
     */
    @VisibleForTesting
    fun shouldShowCancelPaymentOption(message: Message, isBuyer: Boolean): Boolean {
        val paymentStatus: String? = message.attachment.paymentRequest.status
        return !isBuyer && ("INITIATED" == paymentStatus || "PAYMENT_FAILED" == paymentStatus)
    }

    /**
     * The escrow custom dimension is set first so the event that follows carries it: 1 when escrow
     * cost info is shown, otherwise 0. The ad is identified by the conversation's item id.
     */
    @VisibleForTesting
    fun trackEventForAd(message: Message, action: String, label: String) {
        MpAnalyticsTracker.setCustomDimension(
            CustomDimension.PAYMENT_REQUEST_WITH_ESCROW,
            if (message.shouldShowEscrowCostInfo) "1" else "0"
        )
        MpAnalyticsTracker.trackEventForAd(
            GAEventCategory.PAYMENTS,
            action,
            label,
            conversation.itemId
        )
    }

    /**
     * Runs PaymentRequestStatusUtil on the request before the buyer bind reads its status; without
     * a payment request it does nothing.
     */
    @VisibleForTesting
    fun updatePaymentStatusForBuyerBasedOnCachedValue(
        message: Message
    ) {
        message.attachment.paymentRequest?.let { paymentRequest ->
            PaymentRequestStatusUtil.updatePaymentDataBasedOnCachedValue(paymentRequest)
        }
    }

    /**
     * Seller counterpart that makes the same PaymentRequestStatusUtil call, before
     * setSellerPaymentMessage reads the status.
     */
    @VisibleForTesting
    fun updateShippingStatusForSellerBasedOnCacheValue(
        message: Message
    ) {
        message.attachment.paymentRequest?.let { paymentRequest ->
            PaymentRequestStatusUtil.updatePaymentDataBasedOnCachedValue(paymentRequest)
        }
    }
}
