/*
 * Drives the compact payment cost header and opens the detailed cost dialog. init wires the header
 * tap to the supplied listener and picks the caption by role. setTotalPaymentCost writes a cents
 * amount as euros, and showCostDialogFragment opens the ItemCostViewController-based breakdown
 * with buyer set to !isSeller and status OPEN.
 */
package nl.brisabex.android.chat.payment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.PaymentCostDialogFragment
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.utils.PriceUtils

/**
 * Controller class for the payment cost summary header layout where the user can read the payment cost details
 */
class PaymentCostSummaryController(private val container: View,
                                   private val isSeller: Boolean,
                                   private val activity: FragmentActivity,
                                   private val costSummaryClickListener: CostSummaryClickListener) {
    /**
     * Header taps are only reported through this interface; the caller decides whether to call
     * showCostDialogFragment.
     */
    interface CostSummaryClickListener {
        fun onCostSummaryClicked()
    }

    init {
        container.run {
            // Wired once in init, so constructing the controller is enough to make the header
            // clickable.
            findViewById<LinearLayout>(R.id.costSummaryView).setOnClickListener {
                costSummaryClickListener.onCostSummaryClicked()
            }
            findViewById<TextView>(R.id.costDescriptionView).setText(
                    if (this@PaymentCostSummaryController.isSeller) R.string.buyerWillPay else R.string.totalAmountToBePaid)
        }
    }

    fun setTotalPaymentCost(costToPay: Long) {
        with(container.findViewById<TextView>(R.id.totalPaymentCost)) {
            text = PriceUtils.centsToEuroString(costToPay)
        }
    }

    /**
     * Shows the payment cost dialog fragment containing the detailed payment cost information
     */
    @Suppress("LongParameterList")
    fun showCostDialogFragment(adTitle: String, adImageUri: String?, itemCost: Long, isEscrow: Boolean,
                               paymentProperties: PaymentProperties, shippingService: ShippingService?) {

        // The lookup by tag means a repeated tap does not stack a second dialog while one is
        // already attached.
        val costDialogFragment = activity.supportFragmentManager?.findFragmentByTag(TAG_PAYMENT_COST_DIALOG_FRAGMENT)
        if (costDialogFragment == null) {
            // minServiceCost is passed as the service cost and bpPercentage as the escrow
            // percentage.
            PaymentCostDialogFragment.getInstance(!isSeller,
                    adTitle, adImageUri,
                    itemCost, paymentProperties.minServiceCost,
                    paymentProperties.bpPercentage, isEscrow,
                    ItemCostViewController.PaymentStatus.OPEN,
                    shippingService).show(activity.supportFragmentManager, TAG_PAYMENT_COST_DIALOG_FRAGMENT)
        }
    }

    companion object {
        /**
         * The same tag is used for both the lookup and show, so the duplicate check works only
         * while the two match.
         */
        private const val TAG_PAYMENT_COST_DIALOG_FRAGMENT = "PaymentProposalCostDialogFragment"
    }
}
