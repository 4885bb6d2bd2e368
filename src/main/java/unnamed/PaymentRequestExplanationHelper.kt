/*
 * Fills the payment-amount explanation views of a PaymentRequestViewHolder for a chat payment
 * request Message, adapted to whether the viewer is the buyer or the seller.
 * setPaymentAmountExplanation is the only public entry point. It derives shipping flags and an
 * icon from the message's shipping service, then calls the private helpers in turn for status
 * labels, the other participant's amount, shipping, buyer protection and service costs. Amounts
 * are cents, formatted as euro text through PriceUtils. Each view the helpers touch has both its
 * shown and its hidden state set, so the result depends only on the message and the role, not on
 * what the holder showed before.
 */
package unnamed

import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import unnamed.AppResources.DrawableIds
import com.evtetec.android.core.utils.PriceUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.shipping.ShippingService
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.R

/**
 * Only the activity is required, because both collaborators have default instances; the activity
 * resolves the string resources that take format arguments.
 */
class PaymentRequestExplanationHelper(
    private val fragmentActivity: FragmentActivity,
    private val displayAmountCalculator: ChatAmountProvider = DefaultDisplayAmountCalculator(),
    private val getCarrierIcon: CarrierIconProvider = CarrierIconProvider(),
) {

    /**
     * Chooses the label set by role; only the buyer branch also changes explanationComponents.
     */
    private fun setPaymentAmountExplanationStatusDependentLabels(
        messageHolder: PaymentRequestViewHolder,
        isBuyer: Boolean,
        isPaidOrReserved: Boolean,
    ) {
        if (isBuyer) {
            setPaymentAmountExplanationStatusDependentLabelsBuyer(messageHolder, isPaidOrReserved)
        } else {
            setPaymentAmountExplanationStatusDependentLabelsSeller(messageHolder, isPaidOrReserved)
        }
    }

    private fun setPaymentAmountExplanationStatusDependentLabelsBuyer(
        messageHolder: PaymentRequestViewHolder,
        isPaidOrReserved: Boolean,
    ) {
        if (isPaidOrReserved) {
            messageHolder.paymentAmountLabel.setText(StringIds.BuyerProtection_paymentcardSuccess_bodytext)
            // For a buyer this overrides the VISIBLE that setPaymentAmountExplanation set just
            // before, so a paid or reserved request shows no explanation.
            messageHolder.explanationComponents.visibility = View.GONE
        } else {
            messageHolder.paymentAmountLabel.setText(StringIds.paymentAmountLabelBuyer)
            messageHolder.explanationComponents.visibility = View.VISIBLE
        }
    }

    /**
     * The seller path leaves explanationComponents as the caller set it, which for a seller is
     * GONE.
     */
    private fun setPaymentAmountExplanationStatusDependentLabelsSeller(
        messageHolder: PaymentRequestViewHolder,
        isPaidOrReserved: Boolean,
    ) {
        messageHolder.paymentAmountLabel.setText(
            if (isPaidOrReserved) {
                StringIds.paymentAmountLabelSellerPaid
            } else {
                StringIds.paymentAmountLabelSeller
            },
        )
    }

    private fun showOtherParticipantViews(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isBuyer: Boolean,
    ) {
        // Each side sees the counterpart's figure: a buyer sees the seller-gets row and a seller
        // sees the buyer-pays row, and exactly one of the two rows stays visible.
        val otherParticipantAmount: TextView
        if (isBuyer) {
            messageHolder.paymentAmountSellerGets.visibility = View.VISIBLE
            messageHolder.paymentAmountBuyerPays.visibility = View.GONE
            otherParticipantAmount = messageHolder.paymentAmountSellerGetsAmount
        } else {
            messageHolder.paymentAmountBuyerPays.visibility = View.VISIBLE
            messageHolder.paymentAmountSellerGets.visibility = View.GONE
            otherParticipantAmount = messageHolder.paymentAmountBuyerPaysAmount
        }
        TextViewUtils.textAndShow(
            otherParticipantAmount,
            PriceUtils.centsToEuroString(displayAmountCalculator.getDisplayAmountForOtherParticipant(message, isBuyer)),
        )
    }

    private fun showServiceCostsInfo(
        message: Message,
        messageHolder: PaymentRequestViewHolder,
        isBuyer: Boolean,
    ) {

        // When the seller pays service costs, the buyer's service cost row is hidden and
        // the seller is shown their own share instead.
        messageHolder.servicesServiceCosts.visible()
        // The text is set even if the row is hidden below, which keeps the reset step
        // unconditional.
        messageHolder.servicesServiceCostsAmount.setText(
            PriceUtils.centsToEuroString(getBuyerServiceCost(message)),
        )

        messageHolder.serviceCostsSellerDivider.gone()
        messageHolder.serviceCostsSellerText.gone()

        // Example: with a seller cost of 150 cents, a seller sees the buyer row hidden and the
        // divider plus the formatted 150 shown. A buyer sees neither row. With a cost of 0, only
        // the buyer row remains.
        if (getSellerServiceCost(message) != 0L) {
            messageHolder.servicesServiceCosts.gone()
            if (!isBuyer) {
                messageHolder.serviceCostsSellerDivider.visible()
                TextViewUtils.textAndShow(
                    messageHolder.serviceCostsSellerText,
                    fragmentActivity.getString(
                        StringIds.paymentSellerYouPayServiceCost,
                        PriceUtils.centsToEuroString(getSellerServiceCost(message)),
                    ),
                )
            }
        }
    }

    private fun showServicesShippingInfo(
        messageHolder: PaymentRequestViewHolder,
        hasCarrierId: Boolean,
        hasShippingCost: Boolean,
        @DrawableRes iconRes: Int,
        service: ShippingService?,
        message: Message,
    ) {
        // The row needs a carrier id. The label falls back to the generic shipping-cost string
        // when the service or its label is null. The amount text is always written but shown only
        // when the cost is above zero.
        messageHolder.servicesShipping.showIf(hasCarrierId)
        messageHolder.servicesShippingIcon.setImageResource(iconRes)
        messageHolder.servicesShippingLabel.text = service?.label
            ?: fragmentActivity.getString(StringIds.shippingCost)
        messageHolder.servicesShippingAmount.text = PriceUtils.centsToEuroString(getShippingCost(message))
        messageHolder.servicesShippingAmount.showIf(hasShippingCost)
    }

    fun setPaymentAmountExplanation(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isBuyer: Boolean,
    ) {
        val shippingService = message.attachment.paymentRequest.shippingService
        val hasCarrierId = shippingService?.carrierId != null
        val hasShippingCost = getShippingCost(message) > 0
        // A null shipping service counts as not DIY. Non-DIY carriers get the mapper's icon, or
        // the empty square when the mapper returns null.
        val isDiyCarrier = shippingService?.isDiyCarrier() == true
        val iconRes = if (isDiyCarrier) {
            R.drawable.package_icon
        } else {
            getCarrierIcon.invoke(shippingService?.carrierId)
                ?: DrawableIds.empty_square
        }
        // This must run before setPaymentAmountExplanationStatusDependentLabels, because that call
        // may hide these components again for a paid buyer.
        messageHolder.explanationComponents.visibility = if (isBuyer) View.VISIBLE else View.GONE
        // A null acceptance is treated as not accepted, which hides the buyer-protection row.
        val isBuyerProtectionAccepted = getBuyerProtectionAcceptedAcceptedByBuyer(message) ?: false
        val isPaidOrReserved = isPaymentStatusPaidOrReserved(message)
        setPaymentAmountExplanationStatusDependentLabels(messageHolder, isBuyer, isPaidOrReserved)
        showOtherParticipantViews(messageHolder, message, isBuyer)
        showServicesShippingInfo(
            messageHolder = messageHolder,
            hasCarrierId = hasCarrierId,
            hasShippingCost = hasShippingCost,
            iconRes = iconRes,
            service = shippingService,
            message = message,
        )
        // The buyer-protection amount is formatted even when the row is hidden.
        messageHolder.servicesBuyerProtection.showIf(isBuyerProtectionAccepted)
        messageHolder.servicesBuyerProtectionAmount.text =
            PriceUtils.centsToEuroString(getBuyerProtectionCost(message))
        showServiceCostsInfo(message, messageHolder, isBuyer)
    }
}
