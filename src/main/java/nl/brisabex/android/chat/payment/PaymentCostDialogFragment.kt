/*
 * Shows a bottom sheet with the cost breakdown of a payment proposal. getInstance packs every
 * input into the arguments bundle. onViewCreated reads the bundle back, works out the escrow cost,
 * and hands the values to ItemCostViewController for the top view. It uses
 * PaymentStatusViewController for the optional explanation underneath. After layout, the sheet is
 * forced fully expanded.
 */
package nl.brisabex.android.chat.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.view.ItemCostViewController
import nl.brisabex.android.chat.payment.view.PaymentStatusExplanation
import nl.brisabex.android.chat.payment.view.PaymentStatusViewController
import nl.brisabex.android.shipping.model.ShippingService

class PaymentCostDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val PAYMENT_STATUS_EXPLANATION = "paymentStatusExplanation"
        private const val IS_BUYER = "isBuyer"
        private const val AD_TITLE = "adTitle"
        private const val AD_IMAGE_URI = "adImageUri"
        private const val ITEM_COST = "itemCost"
        private const val SERVICE_COST = "serviceCost"
        private const val ESCROW_PERCENTAGE = "escrowPercentage"
        private const val IS_ESCROW = "isEscrow"
        private const val PAYMENT_STATUS = "paymentStatus"
        private const val SHIPPING_SERVICE = "shippingService"
        const val TAG = "PaymentProposalCostDialogFragment"

        /**
         * Values go through the arguments Bundle, not constructor fields, so that a fragment
         * recreated by the framework still gets the same data.
         */
        @JvmStatic
        fun getInstance(
            isBuyer: Boolean,
            adTitle: String,
            adImageUri: String?,
            itemCost: Long,
            serviceCost: Long,
            escrowPercentage: Double,
            isEscrow: Boolean,
            paymentStatus: ItemCostViewController.PaymentStatus,
            shippingService: ShippingService?,
            paymentStatusExplanation: PaymentStatusExplanation? = null
        ): PaymentCostDialogFragment {
            val fragment = PaymentCostDialogFragment()
            val args = Bundle()
            args.putBoolean(IS_BUYER, isBuyer)
            args.putString(AD_TITLE, adTitle)
            args.putString(AD_IMAGE_URI, adImageUri)
            args.putLong(ITEM_COST, itemCost)
            args.putLong(SERVICE_COST, serviceCost)
            args.putDouble(ESCROW_PERCENTAGE, escrowPercentage)
            args.putBoolean(IS_ESCROW, isEscrow)
            // shippingService and paymentStatusExplanation may be stored as null, and
            // onViewCreated reads them back with nullable casts.
            args.putSerializable(PAYMENT_STATUS, paymentStatus)
            args.putSerializable(SHIPPING_SERVICE, shippingService)
            args.putSerializable(PAYMENT_STATUS_EXPLANATION, paymentStatusExplanation)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.payment_item_cost, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments are missing, nothing is bound and the sheet is not forced open.
        arguments?.let { args ->

            val itemCost = args.getLong(ITEM_COST, 0)
            val escrowPercentage = args.getDouble(ESCROW_PERCENTAGE)
            // The escrow amount is a percentage of the item cost in cents, rounded to a Long. For
            // example, 2500 cents at 2.5 gives 62.5, which rounds to 63.
            val escrowAmount = Math.round(itemCost.times(escrowPercentage).div(100))
            val paymentStatus =
                args.getSerializable(PAYMENT_STATUS) as ItemCostViewController.PaymentStatus
            val itemCostView = requireView().findViewById<View>(R.id.paymentItemCostView)
            val isBuyer = args.getBoolean(IS_BUYER, false)
            val adTitle = args.getString(AD_TITLE, "")
            // Bundle.getString with a default also returns the default when a null was stored, so
            // a null adImageUri arrives here as "".
            val adImageUri = args.getString(AD_IMAGE_URI, "")
            val serviceCost = args.getLong(SERVICE_COST, 0)
            // The escrow cost shown is zero unless the escrow flag is set. The percentage is still
            // passed to the view controller either way.
            val escrowCost = if (args.getBoolean(IS_ESCROW, false)) escrowAmount else 0L
            val shippingService = args.getSerializable(SHIPPING_SERVICE) as ShippingService?

            // - - - - - Top View  - - - - -
            ItemCostViewController(
                itemCostView,
                isBuyer,
                paymentStatus,
                adTitle,
                adImageUri,
                itemCost,
                serviceCost,
                escrowCost,
                escrowPercentage,
                shippingService
            ).setItemCostView()

            // - - - - - Bottom View  - - - - -
            val paymentStatusExplanation = args.getSerializable(PAYMENT_STATUS_EXPLANATION) as PaymentStatusExplanation?
            paymentStatusExplanation?.let {
                // The explanation layout is only bound when an explanation was supplied. Otherwise
                // it is left as the layout defines it.
                val paymentExplanationView = view.findViewById<View>(R.id.paymentRequestExplanationLayout)
                PaymentStatusViewController(paymentExplanationView, paymentStatusExplanation).showPaymentExplanation()
            }

            // This runs after both views are bound, so the sheet expands with its content in
            // place.
            setExpandedState(view)
        }
    }

    /**
     * Sets the expanded state for the bottom sheet dialog fragment.
     * Skips the collapsed state.
     */
    private fun setExpandedState(view: View) {
        // The call is posted so that it runs after the view is attached. Only then is its parent
        // the sheet container whose CoordinatorLayout params hold the BottomSheetBehavior. If any
        // cast fails, the state is left unchanged.
        view.post {
            (view.parent as? ViewGroup)?.let { parent ->
                (parent.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                    (params.behavior as? BottomSheetBehavior<*>)?.let { bottomSheetBehavior ->
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // With skipCollapsed set, dragging the expanded sheet down hides it
                        // instead of stopping at the peek height.
                        bottomSheetBehavior.skipCollapsed = true
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
