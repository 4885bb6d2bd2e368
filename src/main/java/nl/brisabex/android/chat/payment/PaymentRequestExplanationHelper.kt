/*
 * Fills a payment request message's view holder with the amount breakdown, choosing labels and
 * rows by the viewer's role (buyer or seller) and by whether the payment is paid or reserved.
 * setPaymentAmountExplanation is the only public method. It derives the shipping, icon, buyer
 * protection and status flags from the message, then calls the private helpers in an order where
 * section visibility is set before status labels can override it. The other participant's amount
 * comes from the injected DisplayAmountCalculator and the carrier icon from the injected
 * CarrierIconMapper. Every amount is a cent value formatted by PriceUtils.centsToEuroString.
 */
package nl.brisabex.android.chat.payment

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.showIf
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.textAndShow
import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import nl.brisabex.android.chat.payment.request.PaymentRequestDisplayAmountCalculatorImpl
import nl.brisabex.android.chat.payment.request.buyerProtectionAcceptedAcceptedByBuyer
import nl.brisabex.android.chat.payment.request.buyerProtectionCost
import nl.brisabex.android.chat.payment.request.buyerServiceCost
import nl.brisabex.android.chat.payment.request.isPaymentStatusPaidOrReserved
import nl.brisabex.android.chat.payment.request.sellerServiceCost
import nl.brisabex.android.chat.payment.request.shippingCost
import nl.brisabex.android.chat.views.PaymentRequestViewHolder
import nl.brisabex.android.datamodel.chat.Message

/**
 * Fills in the amount breakdown (shipping, buyer protection, service costs) of a payment request message.
 */
class PaymentRequestExplanationHelper(
    private val fragmentActivity: FragmentActivity,
    private val displayAmountCalculator: DisplayAmountCalculator = PaymentRequestDisplayAmountCalculatorImpl(),
    private val getCarrierIcon: CarrierIconMapper = CarrierIconMapper(),
) {

    /**
     * Routes to the buyer or seller variant; only the buyer variant changes the visibility of
     * explanationComponents.
     */
    private fun setPaymentAmountExplanationStatusDependentLabels(
        messageHolder: PaymentRequestViewHolder,
        isBuyer: Boolean,
        isPaymentComplete: Boolean,
    ) {
        if (isBuyer) {
            setPaymentAmountExplanationStatusDependentLabelsBuyer(messageHolder, isPaymentComplete)
        } else {
            setPaymentAmountExplanationStatusDependentLabelsSeller(messageHolder, isPaymentComplete)
        }
    }

    private fun setPaymentAmountExplanationStatusDependentLabelsBuyer(
        messageHolder: PaymentRequestViewHolder,
        isPaymentComplete: Boolean,
    ) {
        // A completed payment hides the breakdown for the buyer and shows the success text. This
        // overrides the VISIBLE that setPaymentAmountExplanation set just before.
        if (isPaymentComplete) {
            messageHolder.paymentAmountLabel.setText(R.string.BuyerProtection_paymentcardSuccess_bodytext)
            messageHolder.explanationComponents.visibility = View.GONE
        } else {
            messageHolder.paymentAmountLabel.setText(R.string.paymentAmountLabelBuyer)
            messageHolder.explanationComponents.visibility = View.VISIBLE
        }
    }

    private fun setPaymentAmountExplanationStatusDependentLabelsSeller(
        messageHolder: PaymentRequestViewHolder,
        isPaymentComplete: Boolean,
    ) {
        // The seller keeps explanationComponents as the caller left it, which is GONE, and only
        // the label text changes.
        val labelRes = if (isPaymentComplete) R.string.paymentAmountLabelSellerPaid else R.string.paymentAmountLabelSeller
        messageHolder.paymentAmountLabel.setText(labelRes)
    }

    /**
     * Shows the amount the other side sees. A buyer gets the seller-gets row and a seller gets the
     * buyer-pays row, and the opposite row is hidden.
     */
    private fun showOtherParticipantViews(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isBuyer: Boolean,
    ) {
        // Despite its name, for a seller this ends up pointing at the buyer-pays amount view.
        val paymentAmountSellerGetsAmount: TextView
        if (isBuyer) {
            messageHolder.paymentAmountSellerGets.visibility = View.VISIBLE
            messageHolder.paymentAmountBuyerPays.visibility = View.GONE
            paymentAmountSellerGetsAmount = messageHolder.paymentAmountSellerGetsAmount
        } else {
            messageHolder.paymentAmountBuyerPays.visibility = View.VISIBLE
            messageHolder.paymentAmountSellerGets.visibility = View.GONE
            paymentAmountSellerGetsAmount = messageHolder.paymentAmountBuyerPaysAmount
        }
        paymentAmountSellerGetsAmount.textAndShow(
            PriceUtils.centsToEuroString(
                cost = displayAmountCalculator.getDisplayAmountForOtherParticipant(
                    message = message,
                    isBuyer = isBuyer,
                ),
            ),
        )
    }

    /**
     * Sets the service cost rows from the message's buyer and seller service costs, in cents.
     */
    private fun showServiceCostsInfo(
        message: Message,
        messageHolder: PaymentRequestViewHolder,
        isBuyer: Boolean,
    ) {
        // Resets every row this method touches to its default state first, so values from an
        // earlier message bound to the same holder do not persist.
        messageHolder.servicesServiceCosts.visible()
        messageHolder.servicesServiceCostsAmount.text = PriceUtils.centsToEuroString(message.buyerServiceCost)
        messageHolder.serviceCostsSellerDivider.gone()
        messageHolder.serviceCostsSellerText.gone()

        // A non-zero seller cost hides the buyer service cost row for both roles. For example,
        // with sellerServiceCost 50 a seller sees the seller text with that amount formatted,
        // while a buyer sees neither row. With 0 the buyer service cost row stays visible.
        if (message.sellerServiceCost != 0L) {
            messageHolder.servicesServiceCosts.gone()

            if (!isBuyer) {
                messageHolder.serviceCostsSellerDivider.visible()
                messageHolder.serviceCostsSellerText.textAndShow(
                    fragmentActivity.getString(
                        R.string.paymentSellerYouPayServiceCost,
                        PriceUtils.centsToEuroString(message.sellerServiceCost),
                    ),
                )
            }
        }
    }

    /**
     * The shipping row's visibility depends only on showShipping, but its icon, label and amount
     * are written in every case.
     */
    private fun showServicesShippingInfo(
        messageHolder: PaymentRequestViewHolder,
        showShipping: Boolean,
        @DrawableRes
        shippingIcon: Int,
        shippingService: ShippingService?,
        message: Message,
    ) {
        messageHolder.servicesShipping.showIf(showShipping)
        messageHolder.servicesShippingIcon.setImageResource(shippingIcon)
        // Without a shipping service the generic shipping cost string is used as the label.
        messageHolder.servicesShippingLabel.text = shippingService?.label ?: fragmentActivity.getString(R.string.shippingCost)
        messageHolder.servicesShippingAmount.text = PriceUtils.centsToEuroString(message.shippingCost)
    }

    fun setPaymentAmountExplanation(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        isBuyer: Boolean,
    ) {
        val shippingService = message.attachment.paymentRequest.shippingService
        // Both a carrier id and a positive cost are required. For example, a carrier with
        // shippingCost 0 hides the shipping row.
        val hasShippingCost = shippingService?.carrierId != null && message.shippingCost > 0
        val isDiyCarrier = shippingService?.isDiyCarrier ?: false
        // A null acceptance flag counts as not accepted, so the buyer protection row is hidden.
        val buyerProtectionAccepted = message.buyerProtectionAcceptedAcceptedByBuyer ?: false
        val paymentStatusPaidOrReserved = isPaymentStatusPaidOrReserved(message)
        // DIY carriers always get the package icon. Otherwise the mapper is asked, even with a
        // null carrier id, and a null result falls back to the empty square drawable.
        val iconRes = if (isDiyCarrier) {
            com.evtetec.android.core.designsystemtokens.R.drawable.package_icon
        } else {
            getCarrierIcon(shippingService?.carrierId) ?: R.drawable.empty_square
        }

        // Must come before the status-dependent labels, which can hide the section again for a
        // buyer whose payment is paid or reserved.
        messageHolder.explanationComponents.visibility = if (isBuyer) View.VISIBLE else View.GONE
        setPaymentAmountExplanationStatusDependentLabels(
            messageHolder = messageHolder,
            isBuyer = isBuyer,
            isPaymentComplete = paymentStatusPaidOrReserved,
        )
        showOtherParticipantViews(
            messageHolder = messageHolder,
            message = message,
            isBuyer = isBuyer,
        )
        showServicesShippingInfo(
            messageHolder = messageHolder,
            showShipping = hasShippingCost,
            shippingIcon = iconRes,
            shippingService = shippingService,
            message = message,
        )
        // The buyer protection amount is written even while the row is hidden.
        messageHolder.servicesBuyerProtection.showIf(buyerProtectionAccepted)
        messageHolder.servicesBuyerProtectionAmount.text = PriceUtils.centsToEuroString(message.buyerProtectionCost)
        showServiceCostsInfo(
            isBuyer = isBuyer,
            messageHolder = messageHolder,
            message = message,
        )
    }
}
