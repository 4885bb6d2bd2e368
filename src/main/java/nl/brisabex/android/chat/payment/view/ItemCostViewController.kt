/*
 * Fills a cost breakdown layout from values fixed at construction: item, service, escrow and
 * optional shipping costs in cents, shown as euro strings. setItemCostView is the only public
 * entry point. It writes the fixed texts, then calls private helpers that show the buyer-total,
 * escrow and shipping groups and attach their click handlers, and finally loads the ad image. The
 * main total depends on the role: a buyer sees the sum of all components, while a seller sees only
 * the item cost plus a separate group with what the buyer pays.
 */
package nl.brisabex.android.chat.payment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import nl.brisabex.android.R
import nl.brisabex.android.chat.shipping.ShippingExplanationActivity
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isValidShipping
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.PriceUtils
import nl.brisabex.android.utils.addOnClickListener

/**
 * Controller class for view containing the item cost divided in its components
 */
class ItemCostViewController(private val itemCostView: View,
                             private val isBuyer: Boolean,
                             private val paymentStatus: PaymentStatus,
                             private val adTitleStr: String,
                             private val imageUrl: String?,
                             private val itemCost: Long,
                             private val serviceCost: Long,
                             private val escrowAmount: Long,
                             private val escrowPercentage: Double,
                             private val shippingService: ShippingService? = null) {

    /**
     * Sums every component in cents, with shipping adding 0 when there is no shipping service,
     * e.g. 1000 + 50 + 30 + 695 = 1775.
     */
    private fun getAmountToBePaidInCents(): Long {
        return itemCost + serviceCost + escrowAmount + (shippingService?.cost?.toLong() ?: 0L)
    }

    private fun getTotalCostViewTitle(): String {
        return with(itemCostView) {
            // Buyer with OPEN gets the "to be paid" title, and a buyer in any other status gets
            // "paid". A seller with ON_HOLD gets "reserved", and every other seller status falls
            // through to "received".
            when {
                isBuyer && paymentStatus == PaymentStatus.OPEN -> context.getString(R.string.totalAmountToBePaid)
                isBuyer -> context.getString(R.string.totalPaid)
                !isBuyer && paymentStatus == PaymentStatus.ON_HOLD -> context.getString(R.string.totalReserved)
                else -> context.getString(R.string.totalReceived)
            }
        }
    }

    /**
     * Method for showing the total amount layout explaining that the buyer will pay the total amount to the seller
     */
    private fun setCostToPayByBuyer() {
        // The group is visible only for sellers, but its texts below are filled for both roles.
        val showCostToPayLayout = !isBuyer
        with(itemCostView) {
            findViewById<Group>(R.id.totalCostPaidByBuyerGroup)
                    .visibility = if (showCostToPayLayout) View.VISIBLE else View.GONE
            with(findViewById<TextView>(R.id.costToPayByBuyerView)) {
                // Always the full buyer sum, even though a seller's main total shows only
                // itemCost.
                text = PriceUtils.centsToEuroString(getAmountToBePaidInCents())
            }
            with(findViewById<TextView>(R.id.totalCostPaidByBuyerTitle)) {
                // OPEN reads as a future payment; ON_HOLD and PAID both read as already paid.
                setText(if (paymentStatus == PaymentStatus.OPEN) R.string.buyerWillPay else R.string.buyerHasPaid)
            }
        }
    }

    /**
     * Called only when escrowAmount > 0. This method only ever makes the group visible, so
     * otherwise it keeps the layout's own visibility.
     */
    private fun showEscrowInformation() {
        with(itemCostView) {
            findViewById<Group>(R.id.escrowCostGroup).visibility = View.VISIBLE
            findViewById<Group>(R.id.escrowCostGroup).addOnClickListener {
                // The explanation link differs for buyer and seller.
                BrowserUtils.openUrlInChromeTab(itemCostView.context
                        .getString(if (isBuyer) R.string.escrowShippingGuaranteeLinkBuyer
                        else R.string.escrowShippingGuaranteeLinkSeller))
            }
        }
    }

    private fun showShippingServiceInformation() {
        with(itemCostView) {
            // Callers must check isValidShipping first; the non-null assertion relies on that
            // check.
            findViewById<TextView>(R.id.shippingLabelView).text = shippingService!!.label
            // After the assertion above, shippingService is smart-cast to non-null here.
            findViewById<TextView>(R.id.shippingCost).text = PriceUtils.centsToEuroString(shippingService.cost.toLong())
            findViewById<Group>(R.id.shippingCostGroup).visibility = View.VISIBLE
            findViewById<Group>(R.id.shippingCostGroup).addOnClickListener {
                // The explanation screen is told whether the viewer is the seller.
                context.startActivity(ShippingExplanationActivity.getLaunchIntent(
                        findViewById<TextView>(R.id.itemCostView).context, !isBuyer))
            }
        }
    }

    fun setItemCostView() {
        with(itemCostView) {
            findViewById<TextView>(R.id.adTitle).text = adTitleStr
            findViewById<TextView>(R.id.itemCostView).text = PriceUtils.centsToEuroString(itemCost)
            findViewById<TextView>(R.id.serviceCostView).text = context.getString(
                    if (isBuyer) R.string.youAlsoPayServiceCost else R.string.buyerAlsoPayServiceCost,
                    PriceUtils.centsToEuroString(serviceCost))
            findViewById<TextView>(R.id.escrowCost).text = PriceUtils.centsToEuroString(escrowAmount)
            findViewById<TextView>(R.id.escrowCostDescriptionView).text = context
                    .getString(R.string.escrowCostDescription, escrowPercentage.toString())
            findViewById<TextView>(R.id.totalCostAmountView).text =
                    PriceUtils.centsToEuroString(if (isBuyer) getAmountToBePaidInCents() else itemCost)
            findViewById<TextView>(R.id.totalCostTitleView).text = getTotalCostViewTitle()

            setCostToPayByBuyer()
            val showEscrowCost = escrowAmount > 0
            if (showEscrowCost) {
                showEscrowInformation()
            }
            val showShippingService = shippingService.isValidShipping()
            if (showShippingService) {
                showShippingServiceInformation()
            }
            // The divider is shown only when at least one optional escrow or shipping row is
            // visible.
            itemCostView.findViewById<View>(R.id.serviceCostDividerView).visibility = if (showEscrowCost || showShippingService) View.VISIBLE else View.GONE
            // Tapping the service cost title opens the service cost info page.
            itemCostView.findViewById<LinearLayout>(R.id.serviceCostTitleLayout).setOnClickListener {
                BrowserUtils.openUrlInChromeTab(itemCostView.context.getString(R.string.paymentServiceCostInfoLink))
            }
        }

        // Image loading is delegated, and a null URL is passed through unchanged.
        ItemCostAdImageController(itemCostView).setAdImageView(imageUrl)
    }

    /**
     * Drives the total title and the buyer will-pay or has-paid wording.
     */
    enum class PaymentStatus{
        OPEN,
        ON_HOLD,
        PAID
    }
}
