/*
 * Fills the item cost section of a transaction overview for a buyer or a seller from one
 * ItemCostViewData. setItemCostView is the only public entry point. It turns the view data into a
 * PaymentRelatedCosts, then fills the item price, service cost, colors, total, buyer-total group,
 * buyer protection, shipping and ad image in turn. Each private helper writes one part of the
 * binding. Totals come from DefaultDisplayAmountCalculator rather than being summed here. Every
 * helper reads the Context through the binding's root view.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.p2ppayments.view.ItemCostViewData.PaymentStatus.ON_HOLD
import com.evtetec.android.feature.p2ppayments.view.ItemCostViewData.PaymentStatus.OPEN
import nl.brisabex.android.datamodel.chat.payment.PaymentFlowType.REQUESTED_BY_SELLER
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.DefaultDisplayAmountCalculator
import com.evtetec.android.core.designsystem.R as DesignSystemR
import unnamed.ItemCostBinding
import com.evtetec.android.feature.p2ppayments.R as P2pPaymentsR
import com.evtetec.android.feature.p2ppayments.view.ItemCostAdImageController
import nl.brisabex.android.chat.payment.PaymentRelatedCosts
import com.evtetec.android.core.utils.PriceUtils.Companion.centsToEuroString
import unnamed.gone
import unnamed.isBrenger
import nl.brisabex.android.shipping.model.isValidShipping
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab
import unnamed.setTint
import unnamed.showIf
import com.evtetec.android.core.utils.textAndShow
import unnamed.visible

/**
 * Controls the item cost view in the transaction overview of a buyer and a seller.
 */
class ItemCostViewController(private val binding: ItemCostBinding) : KoinComponent {

    /**
     * Computes both the buyer total and the seller total from a PaymentRelatedCosts; it is shared
     * by setItemCostView and setCostToPayByBuyer.
     */
    private val calculator = DefaultDisplayAmountCalculator()

    /**
     * Controls the totalCostPaidByBuyer layout.
     */
    private fun setCostToPayByBuyer(
        viewData: ItemCostViewData,
        paymentRelatedCosts: PaymentRelatedCosts,
    ) {
        val isSeller = viewData.isSeller
        // The group is shown only to sellers, so a seller sees what the buyer pays next to their
        // own total. A buyer's main total already shows this same buyer amount.
        binding.totalCostPaidByBuyerGroup.isVisible = isSeller

        binding.costToPayByBuyerView.text = centsToEuroString(
            amountInCents = calculator.getBuyerAmountToDisplay(paymentRelatedCosts),
        )

        // Only OPEN reads as "will pay"; every other status, ON_HOLD included, reads as already
        // paid.
        binding.totalCostPaidByBuyerTitle.setText(
            if (viewData.paymentStatus == OPEN) {
                P2pPaymentsR.string.buyerWillPay
            } else {
                P2pPaymentsR.string.buyerHasPaid
            },
        )
    }

    private fun applyCostViewColors(viewData: ItemCostViewData) {
        // The first value of the pair is the text color and the second is the background. Any
        // status other than OPEN gets the success colors.
        val colors = if (viewData.paymentStatus == OPEN) {
            DesignSystemR.color.textPrimary to DesignSystemR.color.signalInfoDefaultInverse
        } else {
            DesignSystemR.color.signalSuccessDefault to DesignSystemR.color.signalSuccessDefaultInverse
        }

        val (titleColorRes, bgColorRes) = colors

        with(binding) {
            totalCostView.setBackgroundColor(getColor(context, bgColorRes))
            totalCostTitleView.setTextColor(getColor(context, titleColorRes))
            totalCostAmountView.setTextColor(getColor(context, titleColorRes))
        }
    }

    /**
     * @return      the ui title string, depending on the role and paymentStatus
     */
    private fun getTotalCostViewTitle(iCost: ItemCostViewData): String {
        val isSeller = iCost.isSeller
        // Branches are checked top to bottom. For example, a seller with an OPEN payment, or data
        // that is neither buyer nor seller, falls through to totalReceived.
        return when {
            iCost.isBuyer && iCost.paymentStatus == OPEN -> context.getString(P2pPaymentsR.string.totalAmountToBePaid)
            iCost.isBuyer -> context.getString(CoreR.string.BuyerProtection_transactionoverview_totalPaid)
            isSeller && iCost.paymentStatus == ON_HOLD -> context.getString(P2pPaymentsR.string.totalReserved)
            else -> context.getString(P2pPaymentsR.string.totalReceived)
        }
    }

    /**
     * Shows the buyer protection information if there is any.
     */
    private fun showBpCosts(viewData: ItemCostViewData) {
        if (viewData.buyerProtection != null) {
            showBuyerProtectionInformation(viewData)
        } else {
            // Explicitly hidden here, because showBuyerProtectionInformation only ever makes the
            // layout visible.
            binding.buyerProtectionLayout.gone()
        }
    }

    private fun showBuyerProtectionInformation(iCost: ItemCostViewData) {
        with(binding) {
            // The null check is repeated so that the cost can be read without forcing it.
            iCost.buyerProtection?.let {
                buyerProtectionCost.textAndShow(centsToEuroString(it.cost))
                buyerProtectionLayout.isVisible = true
            }
        }
    }

    /**
     * Shows the service costs if applicable.
     */
    private fun showServiceCostViews(viewData: ItemCostViewData, paymentRelatedCosts: PaymentRelatedCosts) {
        val buyer = viewData.isBuyer
        val seller = viewData.isSeller

        with(binding) {
            // If neither role flag is set, no branch matches and the service cost views are left
            // as they were.
            when {
                buyer -> {
                    // The buyer's link is attached even when the row is then hidden.
                    serviceCostLayout.setOnClickListener {
                        openUrlInChromeTab(
                            context.getString(P2pPaymentsR.string.paymentInMessagingServiceCostLink),
                        )
                    }

                    // A buyer sees their service cost only in the seller-requested flow.
                    if (viewData.paymentFlowType == REQUESTED_BY_SELLER) {
                        serviceCost.text = centsToEuroString(paymentRelatedCosts.buyerServiceCost)
                        serviceCostLayout.isVisible = true
                    } else {
                        serviceCostLayout.isVisible = false
                    }
                }

                seller -> {
                    // For sellers the row is always visible, even when it shows a zero amount.
                    serviceCostLayout.isVisible = true

                    when {
                        // The seller's own cost wins. For example, sellerServiceCost 0 and
                        // buyerServiceCost 75 shows 75 cents with the buyer cost link.
                        paymentRelatedCosts.sellerServiceCost > 0L -> {
                            serviceCost.text = centsToEuroString(paymentRelatedCosts.sellerServiceCost)
                            serviceCostLayout.setOnClickListener {
                                openUrlInChromeTab(
                                    context.getString(P2pPaymentsR.string.paymentInMessagingSellerServiceCostLink),
                                )
                            }
                        }

                        paymentRelatedCosts.buyerServiceCost > 0L -> {
                            serviceCost.text = centsToEuroString(paymentRelatedCosts.buyerServiceCost)
                            serviceCostLayout.setOnClickListener {
                                openUrlInChromeTab(
                                    context.getString(P2pPaymentsR.string.paymentInMessagingServiceCostLink),
                                )
                            }
                        }

                        else -> {
                            // A zero amount is shown, and no new click listener is set in this
                            // branch.
                            serviceCost.text = centsToEuroString(0L)
                        }
                    }
                }
            }
        }
    }

    private fun showShippingServiceInformation(viewData: ItemCostViewData) {
        with(binding) {
            shippingCostLayout.isVisible = true

            // Requires a non-null shippingService and throws otherwise; setItemCostView calls this
            // only after isValidShipping passes.
            viewData.shippingService!!.let { shippingService ->
                shippingLabelView.text = shippingService.label
                shippingCost.text = centsToEuroString(shippingService.cost)
                // For a free service the amount is hidden but the label stays.
                shippingCost.showIf(shippingService.cost > 0)

                // The struck-through original cost appears only when discount details exist.
                shippingService.discountDetails?.let {
                    val oldPrice = it.originalCost

                    shippingOldCost.paintFlags = shippingOldCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    shippingOldCost.textAndShow(centsToEuroString(oldPrice))
                }

                // The mapper gives null for a carrier it does not know, and a placeholder drawable
                // is used instead.
                getShippingCarrierIcon(shippingService.carrierId).let {
                    shippingIcon.setImageResource(it ?: CoreR.drawable.empty_square)
                }

                // Only Brenger services show the info icon and open the FAQ link.
                if (isBrenger(shippingService)) {
                    shippingInfoIcon.visible()
                    shippingInfoIcon.setOnClickListener {
                        openUrlInChromeTab(context.getString(CoreR.string.brengerFAQ))
                    }
                }
            }
        }
    }

    private fun showShippingServiceInformationDiy(viewData: ItemCostViewData) {
        with(binding) {
            // A null service counts as 0. A zero price hides the whole layout, even though its
            // text is still filled.
            val price = viewData.shippingService?.cost ?: 0
            shippingCostLayout.isVisible = price != 0
            // This forces the service to be non-null even though the line above allows for null.
            shippingLabelView.text = viewData.shippingService!!.label
            shippingCost.textAndShow(centsToEuroString(price))
            shippingIcon.setImageDrawable(getDrawable(context, DesignSystemR.drawable.package_icon))
            // DIY shipping always uses the generic package icon, tinted, instead of a carrier
            // icon.
            shippingIcon.setTint(CoreR.color.textAndIcons)
        }
    }

    /**
     * setItemCostView never passes a status, so the calculator always gets "PAID" whatever
     * viewData.paymentStatus is. A missing buyer protection cost becomes 0.
     */
    private fun toPaymentRelatedCosts(iCostViewData: ItemCostViewData, paymentStatus: String = "PAID") =
        PaymentRelatedCosts(
            iCostViewData.itemCost,
            iCostViewData.shippingService,
            iCostViewData.serviceCost,
            iCostViewData.buyerProtection?.cost?.toInt() ?: 0,
            paymentStatus,
        )

    /**
     * This function actually setups the whole View. Do not forget to call it.
     */
    fun setItemCostView(viewData: ItemCostViewData) {
        // Built once per bind and shared with every helper below, so they all work from the same
        // costs.
        val paymentRelatedCosts = toPaymentRelatedCosts(iCostViewData = viewData)

        with(binding) {
            adCosts.adTitle.text = viewData.adTitleStr
            adCosts.itemCostView.text = centsToEuroString(viewData.itemCost)

            showServiceCostViews(viewData, paymentRelatedCosts)

            applyCostViewColors(viewData)

            // The buyer amount and the seller amount come from different calculator methods, so
            // the two roles can see different totals for the same costs.
            totalCostAmountView.text = centsToEuroString(
                if (viewData.isBuyer) {
                    calculator.getBuyerAmountToDisplay(paymentRelatedCosts)
                } else {
                    calculator.getSellerAmountToDisplayToSeller(paymentRelatedCosts)
                },
            )

            totalCostTitleView.text = getTotalCostViewTitle(viewData)

            setCostToPayByBuyer(viewData, paymentRelatedCosts)

            showBpCosts(viewData)

            // Shipping views are touched only for valid shipping. DIY carriers take the simpler
            // path with the package icon.
            if (isValidShipping(paymentRelatedCosts.shippingService)) {
                if (paymentRelatedCosts.shippingService?.isDiyCarrier() == true) {
                    showShippingServiceInformationDiy(viewData)
                } else {
                    showShippingServiceInformation(viewData)
                }
            }

            // A new image controller is made on each bind, with ImageManager resolved from Koin.
            ItemCostAdImageController(adCosts, get<ImageManager>()).setAdImageView(viewData.imageUrl)
        }
    }

    /**
     * Called as a function that maps a carrier id to a nullable drawable resource.
     */
    private val getShippingCarrierIcon = CarrierIconProvider()
    /**
     * Read from the root view on each access, not stored.
     */
    private val context: Context get() = binding.root.context
}
