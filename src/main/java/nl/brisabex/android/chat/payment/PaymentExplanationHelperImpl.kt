/*
 * Fills the explanation texts and icons of the standard payment message view holder, and wires its
 * know-more taps to a cost breakdown dialog. setPaymentAmountExplanation reads carrier and escrow
 * flags from the message and picks the shipping and escrow texts.
 * setPaymentCostKnowMoreClickListener attaches one shared handler to two views. That handler maps
 * the message's payment status to the dialog's status enum and shows PaymentCostDialogFragment, or
 * logs when the status is missing. The conversation given at construction supplies the dialog's
 * title and image for every message.
 */
package nl.brisabex.android.chat.payment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.request.buyerServiceCost
import nl.brisabex.android.chat.payment.request.buyerProtectionPercentage
import nl.brisabex.android.chat.payment.request.itemCost
import nl.brisabex.android.chat.payment.request.paymentStatus
import nl.brisabex.android.chat.payment.request.shouldShowEscrowCostInfo
import nl.brisabex.android.chat.payment.view.ItemCostViewController
import nl.brisabex.android.chat.payment.view.PaymentStatusExplanation
import nl.brisabex.android.chat.views.PaymentMessageViewHolder
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.utils.MpCrashAnalytics

class PaymentExplanationHelperImpl(
        private val fragmentActivity: FragmentActivity,
        private val conversation: Conversation) : PaymentExplanationHelper<PaymentMessageViewHolder> {
    @SuppressLint("SetTextI18n")
    override fun setPaymentAmountExplanation(
            messageHolder: PaymentMessageViewHolder,
            message: Message,
            isBuyer: Boolean) {
        val paymentRequest = message.attachment.paymentRequest
        val carrierId = paymentRequest.shippingService?.carrierId
        // Here the carrier alone decides shipping visibility; the shipping cost is not checked.
        val hasCarrier = carrierId != null
        val hasEscrow = message.shouldShowEscrowCostInfo

        messageHolder.shippingLayoutText.visibility = if (hasCarrier) View.VISIBLE else View.GONE
        // The text is set by role whether or not the view is visible.
        if (isBuyer)
            messageHolder.shippingLayoutText.setText(R.string.excludingShippingCost)
        else
            messageHolder.shippingLayoutText.setText(R.string.deliveryMethodShipping)

        messageHolder.shippingIcon.visibility = if (hasCarrier) View.VISIBLE else View.GONE
        messageHolder.escrowIcon.visibility = if (hasEscrow) View.VISIBLE else View.GONE
        // Example: carrier and escrow give paymentTypeIncludesEscrow, and escrow alone gives
        // escrow. A carrier alone, or neither, both give paymentTypeWithoutEscrow.
        val resource = when {
            hasCarrier && hasEscrow -> R.string.paymentTypeIncludesEscrow
            hasCarrier -> R.string.paymentTypeWithoutEscrow
            hasEscrow -> R.string.escrow
            else -> R.string.paymentTypeWithoutEscrow
        }
        messageHolder.escrowText.setText(resource)
    }

    override fun setPaymentCostKnowMoreClickListener(
            messageHolder: PaymentMessageViewHolder,
            message: Message,
            isBuyer: Boolean) {
        // Both the know-more view and the amount layout open the same dialog. Each uses the
        // message and role captured when the listener is set.
        messageHolder.paymentCostKnowMoreView.setOnClickListener { onPaymentCostKnowMoreClickListener(message, isBuyer) }
        messageHolder.paymentAmountLayout.setOnClickListener { onPaymentCostKnowMoreClickListener(message, isBuyer) }
    }

    private fun onPaymentCostKnowMoreClickListener(message: Message, isBuyer: Boolean) {
        val itemCost = message.itemCost
        val buyerServiceCost = message.buyerServiceCost
        val escrowPercentage = message.buyerProtectionPercentage
        val hasEscrow = message.shouldShowEscrowCostInfo
        val paymentStatus = message.paymentStatus

        // Status mapping: PAID stays PAID, RESERVED becomes ON_HOLD, and any other non-null
        // string, including unknown ones, becomes OPEN.
        paymentStatus?.let { status ->
            val paymentStatusForDialog = when (status) {
                "PAID" -> ItemCostViewController.PaymentStatus.PAID
                "RESERVED" -> ItemCostViewController.PaymentStatus.ON_HOLD
                else -> ItemCostViewController.PaymentStatus.OPEN
            }

            val fragmentManager = fragmentActivity.supportFragmentManager
            // The lookup uses the same tag that show registers below. So while a dialog with that
            // tag is in the fragment manager, another tap does nothing instead of stacking a
            // second copy.
            if (fragmentManager.findFragmentByTag("PaymentProposalCostDialogFragment") == null) {
                var adTitle = conversation.adTitle
                // A null or blank ad title falls back to the removed ad text.
                if (adTitle.isNullOrBlank()) {
                    adTitle = fragmentActivity.getString(R.string.chatAdRemoved)
                }
                PaymentCostDialogFragment.getInstance(
                        isBuyer,
                        adTitle,
                        conversation.displayImage,
                        itemCost,
                        buyerServiceCost,
                        escrowPercentage,
                        hasEscrow,
                        paymentStatusForDialog,
                        message.attachment.paymentRequest.shippingService,
                        PaymentStatusExplanation(status, isBuyer, hasEscrow, buyerServiceCost))
                        .show(fragmentActivity.supportFragmentManager, "PaymentProposalCostDialogFragment")
            }
            // Returning here skips the logging below. That log is reached only when paymentStatus
            // is null, and in that case no dialog is shown.
            return
        }

        MpCrashAnalytics.logException(IllegalArgumentException(), "payment request without status")
    }
}
