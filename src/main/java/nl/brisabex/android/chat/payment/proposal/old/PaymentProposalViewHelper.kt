/*
 * Turns chat message text into payment proposals and fills a proposal card for the buyer or the
 * seller. Parsing picks the first enum prefix that the text starts with, reads the amount after
 * it, and builds a PaymentProposal whose delivery method, shipping service and escrow follow that
 * prefix. Both bind methods first run the shared card setup, then set the explanation text and the
 * action buttons for their side. Payment properties are read from the view model on every bind,
 * and the escrow label keeps its first text colours in a view tag so that later binds can restore
 * them.
 */
package nl.brisabex.android.chat.payment.proposal.old

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.views.PaymentProposalViewHolder
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.DeliveryMethod
import nl.brisabex.android.datamodel.chat.payment.Escrow
import nl.brisabex.android.datamodel.chat.payment.PaymentCosts
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.Shipping
import nl.brisabex.android.datamodel.chat.payment.itemCost
import nl.brisabex.android.datamodel.chat.payment.isShipping
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.PriceUtils

// The proposal card's views that this helper fills and the holder's binding does not name.
private val PaymentProposalViewHolder.paymentExplanationText: TextView get() = itemView.findViewById(R.id.paymentExplanationText)
private val PaymentProposalViewHolder.secondaryActionView: TextView get() = itemView.findViewById(R.id.secondaryActionView)
private val PaymentProposalViewHolder.shippingCostInfoView: TextView get() = itemView.findViewById(R.id.shippingCostInfoView)
private val PaymentProposalViewHolder.escrowText: TextView get() = itemView.findViewById(R.id.escrowText)

class PaymentProposalViewHelper(private val activity: FragmentActivity, private val conversation: Conversation,
                                private val conversationViewModel: ConversationViewModel,
                                private val singleConversationRouter: SingleConversationRouter,
                                private val paymentProposalAnalyticsHelper: PaymentAnalyticsHelper) {

    // Read fresh from the view model's current value on every access, so it is null until a
    // resource with data has arrived; the buyer explanation depends on this.
    private val paymentProperties: PaymentProperties?
        get() {
            val paymentPropertiesResource = conversationViewModel.paymentProperties.value
            return paymentPropertiesResource?.data
        }

    // Declaration order matters: the prefix lookup returns the first constant whose localized
    // string starts the message, so an earlier prefix wins over a later one that shares its
    // leading text.
    enum class PaymentProposalPrefixes constructor(@param:StringRes @get:StringRes val prefix: Int) {
        RegularPaymentWithPickup(R.string.paymentProposalForRegularPaymentWithPickupPrefix),
        RegularPaymentWithShipping(R.string.paymentProposalForRegularPaymentWithShippingPrefix),
        EscrowPayment(R.string.paymentProposalForEscrowPaymentPrefix);

        /**
         * Returns 0 unless the text starts with this prefix and has characters past the offset.
         * For example, with a prefix of 10 characters the offset is 13, so a 13-character text
         * gives 0 and the amount is parsed from index 13 to the end, then converted to Long.
         */
        fun getItemCost(context: Context, messageText: String): Long {
            val paymentProposalPrefix = getPrefixStr(context)
            // the amount starts three characters after the prefix
            val prefixOffset = paymentProposalPrefix.length + 3
            var itemCost: Long = 0
            if (messageText.startsWith(paymentProposalPrefix) && messageText.length > prefixOffset) {
                val itemCostStr = messageText.substring(prefixOffset)
                itemCost = PriceUtils.fromFormattedStringToCents(itemCostStr, 0).toLong()
            }
            return itemCost
        }

        fun getPrefixStr(context: Context): String {
            return context.getString(prefix)
        }
    }

    // Returns false whenever the payments feature flag is off, whatever the text says; otherwise
    // any text that starts with one of the three prefixes counts.
    fun isPaymentProposalMessage(message: Message): Boolean {
        if (FeatureMatrix.instance().hasPaymentsInMessaging) {
            val messageText = message.text
            val prefixes = getPaymentProposalPrefix(messageText)
            return prefixes != null
        }
        return false
    }

    // Runs the shared setup with isSeller false, then shows the cost split only when payment
    // properties are loaded. Visibility is set in both branches and the secondary action is
    // hidden, so nothing depends on the view's earlier state.
    fun setPaymentProposalForBuyer(paymentProposalViewHolder: PaymentProposalViewHolder, paymentProposal: PaymentProposal) {
        setCommonPaymentProposalViews(paymentProposalViewHolder, paymentProposal, false)
        val paymentExplanationText = paymentProposalViewHolder.paymentExplanationText
        val paymentProperties = paymentProperties
        if (paymentProperties != null) {
            paymentExplanationText.visibility = View.VISIBLE
            paymentExplanationText.text = getItemCostSplitExplanationForBuyer(paymentProposal, paymentProperties)
        } else {
            paymentExplanationText.visibility = View.GONE
        }

        val primaryActionView = paymentProposalViewHolder.primaryActionView
        primaryActionView.visibility = View.VISIBLE
        primaryActionView.text = activity.getString(R.string.edit)
        // Tracks the edit event before opening the proposal screen; a missing other participant id
        // is passed as an empty string.
        primaryActionView.setOnClickListener {
            paymentProposalAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.PaymentProposalEditByBuyer.name)
            singleConversationRouter.startPaymentProposalActivity(
                conversation.getItemId(), conversation.getOtherParticipantId() ?: "", paymentProposal)
        }
        val secondaryActionView = paymentProposalViewHolder.secondaryActionView
        secondaryActionView.visibility = View.GONE
    }

    // The seller's primary action accepts the proposal by submitting a regular payment request.
    // The secondary action starts a message-action payment request to edit it.
    fun setPaymentProposalForSeller(paymentProposalViewHolder: PaymentProposalViewHolder, paymentProposal: PaymentProposal) {
        setCommonPaymentProposalViews(paymentProposalViewHolder, paymentProposal, true)
        val paymentExplanationText = paymentProposalViewHolder.paymentExplanationText
        paymentExplanationText.visibility = View.VISIBLE
        paymentExplanationText.text = activity.getText(R.string.paymentProposalInfoForSeller)

        val primaryActionView = paymentProposalViewHolder.primaryActionView
        primaryActionView.visibility = View.VISIBLE
        primaryActionView.text = activity.getString(R.string.accept)
        primaryActionView.setOnClickListener {
            paymentProposalAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalAccepted.name)
            conversationViewModel.startSubmitPaymentRequestCommand(
                PaymentRequestType.getRegularPaymentRequestType(conversation.id, paymentProposal))
        }

        val secondaryActionView = paymentProposalViewHolder.secondaryActionView
        secondaryActionView.visibility = View.VISIBLE
        secondaryActionView.text = activity.getString(R.string.edit)
        secondaryActionView.setOnClickListener {
            paymentProposalAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalEditBySeller.name)
            conversationViewModel.startPaymentRequestCommand(
                PaymentRequestType.getMessageActionPaymentRequestType(conversation.getId(), paymentProposal))
        }

        // Runs after the seller explanation text has been assigned, and passes a span that opens
        // the escrow terms URL to processLinkAnnotations on that same view.
        setEscrowConditionsView(paymentProposalViewHolder.paymentExplanationText)
    }

    private fun setCommonPaymentProposalViews(paymentProposalViewHolder: PaymentProposalViewHolder,
                                              paymentProposal: PaymentProposal, isSeller: Boolean) {
        val shippingCostInfoView = paymentProposalViewHolder.shippingCostInfoView
        shippingCostInfoView.visibility = View.VISIBLE
        shippingCostInfoView.text = getShippingCostInfoViewText(isSeller, paymentProposal)

        val paymentAmount = paymentProposalViewHolder.paymentAmount
        paymentAmount.text = PriceUtils.centsToEuroString(paymentProposal.itemCost)

        // The amount opens escrow onboarding only for escrow proposals; passing null removes a
        // listener set by an earlier bind.
        if (paymentProposal.withEscrow) {
            paymentAmount.setOnClickListener { singleConversationRouter.startEscrowOnBoardingActivity(isSeller) }
        } else {
            paymentAmount.setOnClickListener(null)
        }

        val escrowText = paymentProposalViewHolder.escrowText
        // The first bind stores the label's original colours under the R.id.escrowText tag key,
        // and later binds reuse them. Without this, a view that once showed the action colour
        // would keep it after switching to a non-escrow proposal.
        val defaultEscrowTextColors = (escrowText.getTag(R.id.escrowText) as? ColorStateList)
                ?: escrowText.textColors.also { escrowText.setTag(R.id.escrowText, it) }
        escrowText.text = getShippingGuaranteeLayoutText(paymentProposal)

        if (paymentProposal.withEscrow) {
            escrowText.setTextColor(ContextCompat.getColor(activity, R.color.action))
            escrowText.setOnClickListener { singleConversationRouter.startEscrowOnBoardingActivity(isSeller) }
        } else {
            escrowText.setTextColor(defaultEscrowTextColors)
            escrowText.setOnClickListener(null)
        }
    }

    // Picks one of four strings from two flags: seller or buyer, and shipping or not. A shipping
    // proposal gets the "including shipping cost" wording.
    private fun getShippingCostInfoViewText(isSeller: Boolean, paymentProposal: PaymentProposal): String {
        return if (paymentProposal.isShipping()) {
            if (isSeller)
                activity.getString(R.string.youReceiveIncludingShippingCost)
            else
                activity.getString(R.string.youPayIncludingShippingCost)
        } else {
            if (isSeller)
                activity.getString(R.string.youReceive)
            else
                activity.getString(R.string.youPay)
        }
    }

    // The escrow fee is bpPercentage percent of the item cost in cents, rounded. For example, 2.5
    // and 5000 cents give 125 cents. It is computed for every proposal but only appears in the
    // escrow wording; the non-escrow wording shows just the minimum service cost and the item
    // cost.
    private fun getItemCostSplitExplanationForBuyer(paymentProposal: PaymentProposal, paymentProperties: PaymentProperties): String {
        val minServiceCost = PriceUtils.centsToEuroString(paymentProperties.minServiceCost)
        val escrowCost = PriceUtils.centsToEuroString(
                Math.round(paymentProperties.bpPercentage * paymentProposal.itemCost / 100))
        val itemCost = PriceUtils.centsToEuroString(paymentProposal.itemCost)
        return if (paymentProposal.withEscrow) {
            activity.getString(R.string.escrowPaymentProposalInfoForBuyer, minServiceCost, escrowCost, itemCost)
        } else {
            activity.getString(R.string.regularPaymentProposalInfoForBuyer, minServiceCost, itemCost)
        }
    }

    private fun setEscrowConditionsView(obpTermsView: TextView) {
        val termsAndConditionsSpan = getClickListener(activity.getString(R.string.escrowTermsAndConditionsLinkUrl))
        processLinkAnnotations(obpTermsView,
                *arrayOf<ClickableSpan>(termsAndConditionsSpan))
    }

    // The span opens the given URL in the browser when tapped. updateDrawState keeps the default
    // span styling and then turns the underline off.
    private fun getClickListener(linkUrl: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInBrowser(linkUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }

    // Gives the escrow label for escrow proposals and the "without escrow" label otherwise, as
    // CharSequence so any styling in the resources is kept.
    private fun getShippingGuaranteeLayoutText(paymentProposal: PaymentProposal): CharSequence {
        return if (paymentProposal.withEscrow)
            activity.getText(R.string.escrow)
        else
            activity.getText(R.string.paymentTypeWithoutEscrow)
    }

    // With no matching prefix the result is an empty proposal with item cost 0. Otherwise the
    // prefix chooses the builder; for example, text starting with the escrow prefix and then a
    // price gives a shipping proposal with an Escrow set and that price in cents.
    fun getPaymentProposalFromMessageText(text: String): PaymentProposal {

        val prefix = getPaymentProposalPrefix(text)
        var itemCost: Long = 0
        if (prefix != null) {
            itemCost = prefix.getItemCost(activity, text)
        }

        if (prefix != null) {
            when (prefix) {
                PaymentProposalPrefixes.RegularPaymentWithPickup -> return withPickup(itemCost)
                PaymentProposalPrefixes.RegularPaymentWithShipping -> return withShippingNoEscrow(itemCost)
                PaymentProposalPrefixes.EscrowPayment -> return withEscrow(itemCost)
                else -> return without(itemCost)
            }
        } else {
            return without(itemCost)
        }
    }

    // Walks the constants in declaration order and returns the first whose localized prefix starts
    // the text, or null when none matches.
    private fun getPaymentProposalPrefix(messageText: String): PaymentProposalPrefixes? {
        for (prefix in PaymentProposalPrefixes.values()) {
            if (isPaymentProposalPrefix(messageText, prefix)) {
                return prefix
            }
        }
        return null
    }

    private fun isPaymentProposalPrefix(messageText: String, prefix: PaymentProposalPrefixes): Boolean {
        return messageText.startsWith(prefix.getPrefixStr(activity))
    }

    // Shipping without escrow: only the item cost and the SHIPPING delivery method are set, and
    // escrow stays at the proposal's default.
    private fun withShippingNoEscrow(itemCost: Long): PaymentProposal {
        return PaymentProposal().apply {
            costs = PaymentCosts().apply {
                item = itemCost
            }
            deliveryMethod = DeliveryMethod.SHIPPING
        }
    }

    // Pickup also sets a shipping entry whose service is the pickup service.
    private fun withPickup(itemCost: Long): PaymentProposal {
        return PaymentProposal().apply {
            costs = PaymentCosts().apply {
                item = itemCost
            }
            deliveryMethod = DeliveryMethod.PICKUP
            shipping = Shipping().apply {
                service = ShippingService.pickup()
            }
        }
    }

    // The escrow variant always uses SHIPPING delivery and attaches a new, empty Escrow.
    private fun withEscrow(itemCost: Long): PaymentProposal {
        return PaymentProposal().apply {
            costs = PaymentCosts().apply {
                item = itemCost
            }
            deliveryMethod = DeliveryMethod.SHIPPING
            escrow = Escrow()
        }
    }

    // Only the item cost is set; delivery method, shipping and escrow keep the proposal's
    // defaults.
    private fun without(itemCost: Long): PaymentProposal {
        return PaymentProposal().apply {
            costs = PaymentCosts().apply {
                item = itemCost
            }
        }
    }
}
