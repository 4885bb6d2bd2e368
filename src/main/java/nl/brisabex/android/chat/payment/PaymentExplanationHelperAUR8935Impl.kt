/*
 * Fills the explanation block of a payment chat message for the AUR8935 view holder. It decides
 * which cost rows are visible (shipping, escrow, buyer service cost), picks the amount labels from
 * role and payment status, writes the formatted amounts, and then reorders the rows by role.
 * setPaymentAmountExplanation is the entry point: it calls the label selectors and then
 * setInOrder. It uses the injected calculator only for the other participant's total. Apart from
 * the activity and the calculator, no state is kept between calls, so every bind rewrites all
 * texts, visibilities and row order.
 */
package nl.brisabex.android.chat.payment

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.request.PaymentRequestDisplayAmountCalculatorAUR8935Impl
import nl.brisabex.android.chat.payment.request.buyerServiceCost
import nl.brisabex.android.chat.payment.request.buyerProtectionCost
import nl.brisabex.android.chat.payment.request.isPaymentStatusPaidOrReserved
import nl.brisabex.android.chat.payment.request.shippingCost
import nl.brisabex.android.chat.payment.request.shouldShowEscrowCostInfo
import nl.brisabex.android.chat.views.PaymentMessageViewHolderAUR8935
import nl.brisabex.android.datamodel.chat.Message

/**
 * The calculator defaults to the AUR8935 implementation, so a caller that passes only the activity
 * gets that one.
 */
class PaymentExplanationHelperAUR8935Impl(
        private val fragmentActivity: FragmentActivity,
        private val displayAmountCalculator: DisplayAmountCalculator = PaymentRequestDisplayAmountCalculatorAUR8935Impl())
    : PaymentExplanationHelper<PaymentMessageViewHolderAUR8935>
{
    // Stacks the explanation rows: the buyer sees the services first, the seller the shipping label info.
    private fun setInOrder(messageHolder: PaymentMessageViewHolderAUR8935, isBuyer: Boolean) {
        // clone copies the constraints currently on the container, so only the three TOP links set
        // below change; applyTo then writes them back to the layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(messageHolder.explanationComponents)

        // For the buyer the stack is services, other, shippingLabelInfo; for the seller it is
        // shippingLabelInfo, other, services. Each call reconnects all three TOP edges, so the
        // resulting order depends only on the isBuyer of the latest call, even if the holder was
        // laid out for the other role before.
        val first = if (isBuyer) messageHolder.services.id else messageHolder.shippingLabelInfo.id
        val third = if (isBuyer) messageHolder.shippingLabelInfo.id else messageHolder.services.id

        constraintSet.connect(
                first, TOP,
                messageHolder.explanationComponents.id, TOP)

        constraintSet.connect(
                messageHolder.other.id, TOP,
                first, BOTTOM)

        constraintSet.connect(
                third, TOP,
                messageHolder.other.id, BOTTOM)

        constraintSet.applyTo(messageHolder.explanationComponents)
    }

    /**
     * Dispatches on role. The buyer and seller variants each cover all four combinations of
     * payment complete and showExcludeInclude.
     */
    private fun setPaymentAmountExplanationStatusDependentLabels(messageHolder: PaymentMessageViewHolderAUR8935,
                                                                 isBuyer: Boolean,
                                                                 isPaymentComplete: Boolean,
                                                                 showExcludeInclude: Boolean) {
        if (isBuyer)
            setPaymentAmountExplanationStatusDependentLabelsBuyer(messageHolder, isPaymentComplete, showExcludeInclude)
        else
            setPaymentAmountExplanationStatusDependentLabelsSeller(messageHolder, isPaymentComplete, showExcludeInclude)
    }

    /**
     * For the buyer, showExcludeInclude only switches the payment amount label between the
     * inclusive and NoInclusive wording, while payment status changes both labels. Example: paid
     * with no extra costs gives paymentAmountLabelBuyerPaidNoInclusive and
     * otherTotalLabelBuyerPaid.
     */
    private fun setPaymentAmountExplanationStatusDependentLabelsBuyer(messageHolder: PaymentMessageViewHolderAUR8935,
                                                                      isPaymentComplete: Boolean,
                                                                      showExcludeInclude: Boolean) {
        when {
            isPaymentComplete && showExcludeInclude -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyerPaid)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelBuyerPaid)
            }
            isPaymentComplete -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyerPaidNoInclusive)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelBuyerPaid)
            }
            showExcludeInclude -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyer)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelBuyer)
            }
            else -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyerNoInclusive)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelBuyer)
            }
        }
    }

    /**
     * Roles are swapped compared with the buyer case. For the seller, the payment amount label
     * depends only on status, and showExcludeInclude picks between the inclusive and NoInclusive
     * other total label. As a result, the first two branches share paymentAmountLabelSellerPaid.
     */
    private fun setPaymentAmountExplanationStatusDependentLabelsSeller(messageHolder: PaymentMessageViewHolderAUR8935,
                                                                       isPaymentComplete: Boolean,
                                                                       showExcludeInclude: Boolean) {
        when {
            isPaymentComplete && showExcludeInclude -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelSellerPaid)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelSellerPaid)
            }
            isPaymentComplete -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelSellerPaid)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelSellerPaidNoInclusive)
            }
            showExcludeInclude -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelSeller)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelSeller)
            }
            else -> {
                messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelSeller)
                messageHolder.otherTotalLabel.setText(R.string.otherTotalLabelSellerNoInclusive)
            }
        }
    }

    override fun setPaymentAmountExplanation(messageHolder: PaymentMessageViewHolderAUR8935,
                                             message: Message,
                                             isBuyer: Boolean) {
        val paymentRequest = message.attachment.paymentRequest
        val shippingService = paymentRequest.shippingService
        val carrierId = shippingService?.carrierId
        // Shipping counts only with both a carrier and a positive cost. A carrier with
        // shippingCost 0 gives false and hides the shipping rows.
        val hasShipping = carrierId != null && message.shippingCost > 0
        val hasEscrow = message.shouldShowEscrowCostInfo
        // The service cost row shows only once the payment is paid or reserved and the cost is
        // nonzero. An open request that carries a service cost leaves the row hidden.
        val hasBuyerServiceCost = message.isPaymentStatusPaidOrReserved &&
                message.buyerServiceCost != 0L
        // Example: no carrier, no escrow, and paid with service cost 0 gives false, so the
        // NoInclusive label variants are chosen.
        val showExcludeInclude = hasShipping || hasEscrow || hasBuyerServiceCost

        // Paid-or-reserved status is passed as isPaymentComplete for the label choice.
        setPaymentAmountExplanationStatusDependentLabels(
                messageHolder,
                isBuyer,
                message.isPaymentStatusPaidOrReserved,
                showExcludeInclude)

        // The other participant's total comes from the injected calculator rather than straight
        // from message fields.
        messageHolder.otherTotalAmount.text = PaymentAmountFormatter.trailingZerosToDash(displayAmountCalculator.getDisplayAmountForOtherParticipant(message, isBuyer))

        messageHolder.shippingLabelInfo.visibility = if (hasShipping) View.VISIBLE else View.GONE

        messageHolder.servicesShipping.visibility = if (hasShipping) View.VISIBLE else View.GONE
        // Falls back to the generic shipping cost string when there is no shipping service or its
        // label is null. Labels and amounts are written even when their rows are hidden.
        messageHolder.servicesShippingLabel.text = shippingService?.label
                ?: fragmentActivity.getString(R.string.shippingCost)
        messageHolder.servicesShippingAmount.text = PaymentAmountFormatter.trailingZerosToDash(message.shippingCost)
        messageHolder.servicesEscrow.visibility = if (hasEscrow) View.VISIBLE else View.GONE
        messageHolder.servicesEscrowAmount.text = getFormattedEscrowAmount(message.buyerProtectionCost.toLong())
        messageHolder.servicesServiceCosts.visibility = if (hasBuyerServiceCost) View.VISIBLE else View.GONE
        messageHolder.servicesServiceCostsAmount.text = PaymentAmountFormatter.trailingZerosToDash(
                message.buyerServiceCost)

        setInOrder(messageHolder, isBuyer)
    }

    /**
     * A zero cost returns a dash directly without going through the formatter. Any other value is
     * formatted like the other amounts.
     */
    private fun getFormattedEscrowAmount(escrowCost: Long): String {
        return if (escrowCost == 0L) "—" else PaymentAmountFormatter.trailingZerosToDash(escrowCost)
    }

    override fun setPaymentCostKnowMoreClickListener(
            messageHolder: PaymentMessageViewHolderAUR8935,
            message: Message,
            isBuyer: Boolean) {}
}
