/*
 * Binds one payment-proposal chat message into a PaymentProposalViewHolderNew; the two public
 * entry points differ only in the buyer flag they pass to setPaymentProposal. That method fills
 * the amounts through the injected DisplayAmountCalculator and PaymentAmountFormatter, and picks
 * labels from whether the message has shipping or buyer protection. It then shows or hides the
 * service rows, reorders the explanation rows and wires the action buttons last. Seller bindings
 * show both buttons, and each click logs an analytics event and then starts a command on the
 * ConversationViewModel for this conversation; buyer bindings hide both buttons.
 */
package nl.brisabex.android.chat.payment.proposal

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.payment.DisplayAmountCalculator
import nl.brisabex.android.chat.payment.PaymentAmountFormatter
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.views.PaymentProposalViewHolderNew
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message

/**
 * The calculator parameter defaults to PaymentProposalDisplayAmountCalculatorImpl, so callers pass
 * only the first four values unless they need another way to derive the displayed amounts.
 */
class PaymentProposalViewHelperNew(
    private val activity: FragmentActivity,
    internal val conversation: Conversation,
    internal val conversationViewModel: ConversationViewModel,
    internal val paymentAnalyticsHelper: PaymentAnalyticsHelper,
    private val displayAmountCalculator: DisplayAmountCalculator = PaymentProposalDisplayAmountCalculatorImpl()
) {

    /**
     * Chains the three explanation rows top to bottom inside explanationComponents: a buyer sees
     * services, other, shippingLabelInfo, while a seller sees shippingLabelInfo, other, services.
     * The set is cloned from the live layout first, so every constraint except these three top
     * links is kept, and applyTo writes the result back.
     */
    private fun setInOrder(viewHolder: PaymentProposalViewHolderNew, isBuyer: Boolean) {
        val set = ConstraintSet()
        set.clone(viewHolder.explanationComponents)

        val firstViewId = if (isBuyer) viewHolder.services.id else viewHolder.shippingLabelInfo.id
        val secondViewId = viewHolder.other.id
        val thirdViewId = if (isBuyer) viewHolder.shippingLabelInfo.id else viewHolder.services.id

        set.connect(firstViewId, ConstraintSet.TOP, viewHolder.explanationComponents.id, ConstraintSet.TOP);
        set.connect(secondViewId, ConstraintSet.TOP, firstViewId, ConstraintSet.BOTTOM);
        set.connect(thirdViewId, ConstraintSet.TOP, secondViewId, ConstraintSet.BOTTOM);

        set.applyTo(viewHolder.explanationComponents);
    }

    /**
     * Picks the two label texts from four cases; for example, a buyer with neither shipping nor
     * buyer protection gets paymentAmountLabelBuyerNoInclusive. The buyer's otherTotalLabel and
     * the seller's paymentAmountLabel are the same in both of their cases, so only one label
     * changes with showInclusive.
     */
    private fun setPaymentAmountLabels(viewHolder: PaymentProposalViewHolderNew, isBuyer: Boolean, showInclusive: Boolean) {
        when {
            isBuyer && showInclusive -> {
                viewHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyer)
                viewHolder.otherTotalLabel.setText(R.string.otherTotalLabelBuyer)
            }

            isBuyer -> {
                viewHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyerNoInclusive)
                viewHolder.otherTotalLabel.setText(R.string.otherTotalLabelBuyer)
            }

            showInclusive -> {
                viewHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelSeller)
                viewHolder.otherTotalLabel.setText(R.string.otherTotalLabelSeller)
            }

            else -> {
                viewHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelSeller)
                viewHolder.otherTotalLabel.setText(R.string.otherTotalLabelSellerNoInclusive)
            }
        }
    }

    private fun setPaymentProposal(paymentProposalViewHolder: PaymentProposalViewHolderNew, message: Message, isBuyer: Boolean) {
        val displayAmount = displayAmountCalculator.getDisplayAmount(message, isBuyer)
        paymentProposalViewHolder.paymentAmount.setText(PaymentAmountFormatter.trailingZerosToDash(displayAmount))

        val shipping = message.isShipping()
        val escrow = message.isBuyerProtection

        // Inclusive labels are used when the message has either shipping or buyer protection, so a
        // message with only one of them still counts as inclusive.
        setPaymentAmountLabels(paymentProposalViewHolder, isBuyer, escrow || shipping)

        paymentProposalViewHolder.otherTotalAmount.setText(PaymentAmountFormatter.trailingZerosToDash(displayAmountCalculator.getDisplayAmountForOtherParticipant(message, isBuyer)))

        paymentProposalViewHolder.shippingLabelInfo.visibility = if (shipping) View.VISIBLE else View.GONE
        paymentProposalViewHolder.servicesShipping.visibility = if (shipping) View.VISIBLE else View.GONE

        // Falls back to the generic shipping cost string when the message has no shipping service
        // or its label is null.
        paymentProposalViewHolder.servicesShippingLabel.text = message.shippingService?.label ?: activity.getString(R.string.shippingCost)

        paymentProposalViewHolder.servicesShippingAmount.setText(PaymentAmountFormatter.trailingZerosToDash(message.shippingCost))

        paymentProposalViewHolder.servicesEscrow.visibility = if (!escrow) View.GONE else View.VISIBLE
        paymentProposalViewHolder.servicesEscrowAmount.setText(PaymentAmountFormatter.trailingZerosToDash(message.buyerProtectionCost.toLong()))
        // Reordering runs after the visibility changes, and the actions are wired last; each view
        // set here is written on every call, so binding the same holder again overwrites the
        // previous message.
        setInOrder(paymentProposalViewHolder, isBuyer)
        setupActions(paymentProposalViewHolder, message, isBuyer)
    }

    private fun setupActions(viewHolder: PaymentProposalViewHolderNew, message: Message, isBuyer: Boolean) {
        if (isBuyer) {
            setupActionsBuyer(viewHolder)
        } else {
            setupActionsSeller(viewHolder, message)
        }
    }

    /**
     * Hides both buttons explicitly, because the seller path makes them visible and nothing else
     * in this class resets them.
     */
    private fun setupActionsBuyer(viewHolder: PaymentProposalViewHolderNew) {
        viewHolder.primaryActionView.visibility = View.GONE
        viewHolder.secondaryActionView.visibility = View.GONE
    }

    /**
     * The proposal is read once at binding time, so both click handlers later act on that captured
     * value together with conversation.id. Accept calls startSubmitPaymentRequestCommand, while
     * Edit calls startPaymentRequestCommand; each one logs its analytics event before starting its
     * command.
     */
    private fun setupActionsSeller(viewHolder: PaymentProposalViewHolderNew, message: Message) {
        val paymentProposal = message.attachment.paymentProposal

        viewHolder.primaryActionView.apply {
            visibility = View.VISIBLE
            text = activity.getString(R.string.accept)
            setOnClickListener {
                paymentAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalAccepted.name)
                conversationViewModel.startSubmitPaymentRequestCommand(PaymentRequestType.getMessageActionPaymentRequestType(conversation.id, paymentProposal))
            }
        }
        viewHolder.secondaryActionView.apply {
            visibility = View.VISIBLE
            text = activity.getString(R.string.edit)
            setOnClickListener {
                paymentAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalEditBySeller.name)
                conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getMessageActionPaymentRequestType(conversation.id, paymentProposal))
            }
        }
    }

    fun setPaymentProposalForBuyer(paymentProposalViewHolder: PaymentProposalViewHolderNew, message: Message) {
        setPaymentProposal(paymentProposalViewHolder, message, true)
    }

    fun setPaymentProposalForSeller(paymentProposalViewHolder: PaymentProposalViewHolderNew, message: Message) {
        setPaymentProposal(paymentProposalViewHolder, message, false)
    }
}
