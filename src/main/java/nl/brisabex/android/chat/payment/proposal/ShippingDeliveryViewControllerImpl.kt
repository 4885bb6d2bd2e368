/*
 * Fills the shipping part of a delivery view for the chosen ShippingService, using the view and
 * colorSource of the base DeliveryViewController. Construction hides the pickup selection view and
 * shows the request view. After that, each setShippingService call first sets the option or
 * next-step rows and their click handlers, then the conditions row. Clicks are passed to
 * OpenSelectShippingCallback, and highlight recolours the next-step row with colors from
 * colorSource.
 */
package nl.brisabex.android.chat.payment.proposal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import nl.brisabex.android.R
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isDiy
import nl.brisabex.android.shipping.model.isPickup
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.getClickListener
import nl.brisabex.android.utils.PriceUtils

/**
 * convertPrice turns a cost in cents into display text, by default through
 * PriceUtils.centsToPlusEuroString; a caller can pass another function to change the price format.
 */
class ShippingDeliveryViewControllerImpl(
    view: View,
    private val callback: OpenSelectShippingCallback,
    private val convertPrice: (Long) -> String = { cents ->
        PriceUtils.centsToPlusEuroString(cents)
    },
    colorSource: DeliveryViewController.ValidationColorSource = DeliveryViewController.ValidationColorSourceImpl(view.context)
) : DeliveryViewController(view, colorSource) {

    interface OpenSelectShippingCallback {
        fun openShippingSelection(isShippingByDefault: Boolean)
    }

    init {
        view.findViewById<View>(R.id.shippingPickupSelectionView).visibility = View.GONE
        view.findViewById<View>(R.id.shippingRequestView).visibility = View.VISIBLE
    }

    // The conditions row is shown only for a non-null service whose isShippingOptionSupported is
    // true. Link handling on the terms text runs only when termsAndConditionsUrl is non-null,
    // whether or not the row is visible.
    private fun ShippingService?.setShippingConditionsView() {
        val visibility = if (this?.isShippingOptionSupported() == true) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.shippingConditionsView).visibility = visibility

        this?.termsAndConditionsUrl?.let {
            val termsTextView =
                view.findViewById<View>(R.id.shippingConditionsView)
                    .findViewById<TextView>(R.id.shippingConditionsTextView)
            processLinkAnnotations(termsTextView,
                    getClickListener(it))

        }
    }

    // Both clickable rows report whether the service is a shipping option, and a null service
    // counts as false. The when checks pickup before supported, so a pickup service never reaches
    // handleSupportedShippingService; a non-null service that matches none of the branches leaves
    // the rows as the previous call set them.
    private fun ShippingService?.setShippingOptionView() {
        view.findViewById<View>(R.id.shippingNextStepView).setOnClickListener {
            callback.openShippingSelection(this?.isShippingOption() == true)
        }
        view.findViewById<View>(R.id.shippingRequestOptionView)
                .setOnClickListener {
                    callback.openShippingSelection(this?.isShippingOption() == true)
                }
        when {
            this == null -> handleUndefinedShippingService()
            this.isPickup() -> handlePickupShippingService()
            this.isShippingOptionSupported() -> handleSupportedShippingService()
            this.isDiy() -> handleDiyShippingService()
        }
    }

    // Exactly one of the two rows is visible: the request option row for supported services, and
    // the next-step row otherwise.
    private fun setShippingViewsVisibility(shippingOptionSupported: Boolean) {
        view.findViewById<View>(R.id.shippingRequestOptionView)
                .visibility = if (shippingOptionSupported) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.shippingNextStepView)
                .visibility = if (shippingOptionSupported) View.GONE else View.VISIBLE
    }

    // The explanation is made visible again here because handlePickupShippingService hides it.
    private fun handleUndefinedShippingService() {
        setShippingViewsVisibility(false)
        view.findViewById<ImageView>(R.id.nextStepIcon)
                .setImageResource(R.drawable.delivery)
        view.findViewById<TextView>(R.id.nextStepLabel).setText(R.string.deliveryMethod)
        view.findViewById<TextView>(R.id.nextStepExplanation).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.nextStepExplanation)
                .setText(R.string.paymentProposalDeliveryText)
    }

    private fun ShippingService.handleSupportedShippingService() {
        setShippingViewsVisibility(true)
        view.findViewById<ImageView>(R.id.shippingIcon)
                .setImageResource(R.drawable.delivery)
        view.findViewById<TextView>(R.id.shippingLabelView).text = label
        view.findViewById<TextView>(R.id.shippingPrice).text = convertPrice(cost.toLong())
    }

    private fun handleDiyShippingService() {
        setShippingViewsVisibility(false)
        view.findViewById<ImageView>(R.id.nextStepIcon).setImageResource(R.drawable.delivery)
        view.findViewById<TextView>(R.id.nextStepLabel).setText(R.string.shippingOptionSelfDeliveryProposalTitle)
        view.findViewById<TextView>(R.id.nextStepExplanation).setText(R.string.shippingOptionSelfDeliveryProposalDescription)
        view.findViewById<TextView>(R.id.nextStepExplanation).visibility = View.VISIBLE
    }

    // Unlike the other next-step cases, this one hides the explanation and uses the package icon.
    private fun handlePickupShippingService() {
        setShippingViewsVisibility(false)

        view.findViewById<ImageView>(R.id.nextStepIcon)
                .setImageResource(R.drawable.package_icon)
        view.findViewById<TextView>(R.id.nextStepLabel).setText(R.string.productWillBePicked)

        view.findViewById<TextView>(R.id.nextStepExplanation).visibility = View.GONE
    }

    // The tint is applied only while highlighting; passing null clears any earlier tint, so the
    // icon goes back to its drawable's colors.
    override fun highlight(shouldHighlight: Boolean) {
        val textColor = colorSource.getTextColor(shouldHighlight)
        val backgroundColor = colorSource.getBackgroundColor(shouldHighlight)
        val tintColor = if (shouldHighlight) ColorStateList.valueOf(textColor) else null

        view.apply {
            ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.nextStepIcon), tintColor)
            findViewById<TextView>(R.id.nextStepLabel).setTextColor(textColor)
            findViewById<View>(R.id.shippingNextStepView).setBackgroundColor(backgroundColor)
        }
    }

    // The option view is set before the conditions view. Both accept null, which shows the
    // undefined-service next-step row and hides the conditions.
    override fun setShippingService(shippingService: ShippingService?) {
        shippingService.setShippingOptionView()
        shippingService.setShippingConditionsView()
    }
}
