/*
 * Drives the shipping part of a payment request screen. setShippingService maps the chosen
 * shipping service and sender address to one of four NextViewState steps, then redraws the option
 * row, the next-step row and the conditions row from that one step. Tapping the next-step row
 * opens either the shipping option selector or the address list for a result, and those results
 * arrive on the fragment under MpRequestCode values. highlightNextStep only recolors views, so it
 * can be called independently of a redraw. When isShippingRequestEnabled is false,
 * setShippingService leaves every view untouched.
 */
package nl.brisabex.android.chat.payment.view

import nl.brisabex.android.datamodel.MpRequestCode
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import nl.brisabex.android.R
import nl.brisabex.android.address.MyAddressListActivity
import nl.brisabex.android.chat.payment.request.MakePaymentRequestFragment
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.isShipping
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isPickup
import nl.brisabex.android.shipping.services.ShippingOptionSelectorActivity
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.getClickListener
import nl.brisabex.android.utils.PriceUtils

/**
 * initProposal only matters when no shipping service is chosen yet, where it decides which
 * selection step to show.
 */
class PaymentRequestShippingViewController(
    private val container: View,
    private val fragment: MakePaymentRequestFragment,
    private val initProposal: PaymentProposal?,
    private val isShippingRequestEnabled: Boolean
) {
    /**
     * Cached from the container and used for every string and color lookup below.
     */
    private val context: Context = container.context

    /**
     * The branch order matters: null is handled first, pickup is tested before shipping support,
     * and a supported service reaches Complete only with a usable address.
     */
    private fun getNextStateForShippingOption(
        shippingService: ShippingService? = null,
        senderAddress: UserAddress? = null
    ): NextViewState =
        when {
            shippingService == null ->
                if (initProposal != null && initProposal.isShipping()) {
                    NextViewState.SelectShippingOption
                } else {
                    NextViewState.SelectShippingOrPickupOption
                }
            // Pickup is tested before shipping support, so a pickup service never reaches the
            // address steps.
            shippingService.isPickup() -> NextViewState.SelectShippingOrPickupOption
            // The address text must be non-blank; a null address or a blank text falls through to
            // SelectReturnAddress on the next branch. For example, a supported service with a
            // blank address gives SelectReturnAddress, and the same service with a filled address
            // gives Complete.
            shippingService.isShippingOptionSupported() && senderAddress?.completeAddressWithNameAndCompany()
                ?.isNotBlank() == true -> NextViewState.Complete

            shippingService.isShippingOptionSupported() -> NextViewState.SelectReturnAddress
            shippingService.isShippingOption() -> NextViewState.SelectShippingOption
            else -> NextViewState.SelectShippingOrPickupOption
        }

    /**
     * The icon follows the step, except that the combined selection step shows the package icon
     * when the service is a pickup.
     */
    private fun getNextStateIcon(
        nextState: NextViewState,
        shippingService: ShippingService? = null
    ): Int =
        when (nextState) {
            NextViewState.SelectShippingOption -> R.drawable.delivery
            NextViewState.SelectReturnAddress,
            NextViewState.Complete -> R.drawable.address
            NextViewState.SelectShippingOrPickupOption ->
                if (shippingService.isPickup()) {
                    R.drawable.package_icon
                } else {
                    R.drawable.delivery
                }
        }

    /**
     * A blank result hides the explanation view in setNextViewState.
     */
    private fun getNextStepExplanation(
        nextState: NextViewState,
        shippingService: ShippingService? = null,
        senderAddress: UserAddress?
    ): String {
        // An option counts as chosen as soon as the service has an id, whatever kind of service it
        // is.
        val hasShippingOption = shippingService?.id != null

        return when (nextState) {
            NextViewState.Complete, NextViewState.SelectReturnAddress -> {
                // The address text itself is shown. The prompt appears only when there is no
                // address; a blank address text in SelectReturnAddress yields a blank string and
                // hides the view.
                senderAddress?.completeAddressWithNameAndCompany()
                    ?: context.getString(R.string.selectYourAddress)
            }

            NextViewState.SelectShippingOption -> context.getString(
                if (hasShippingOption) R.string.makeSureShippingCostIsIncluded else R.string.selectShippingOption
            )

            NextViewState.SelectShippingOrPickupOption -> {
                // Once an option id exists, the empty string hides the explanation and the label
                // alone describes the choice.
                if (hasShippingOption) {
                    ""
                } else {
                    context.getString(R.string.selectShippingOrPickupOption)
                }
            }
        }
    }

    private fun getNextViewStateLabel(
        nextState: NextViewState,
        shippingService: ShippingService? = null
    ): String =
        when (nextState) {
            NextViewState.SelectReturnAddress, NextViewState.Complete ->
                context.getString(R.string.myDetail)

            // Only the literal ids "UnknownId" and "PickupId" get their own labels; any other id,
            // or a null service, gets the generic delivery method label.
            NextViewState.SelectShippingOption, NextViewState.SelectShippingOrPickupOption ->
                when (shippingService?.id) {
                    "UnknownId" ->
                        context.getString(R.string.iWillArrangeShippingMyself)

                    "PickupId" ->
                        context.getString(R.string.productWillBePicked)

                    else -> context.getString(R.string.deliveryMethod)
                }
        }

    private fun getShippingConditionsViewVisibility(
        nextState: NextViewState,
        shippingService: ShippingService?
    ): Int {
        // Without a terms URL the conditions row stays hidden, whatever the step.
        if (shippingService?.termsAndConditionsUrl.isNullOrBlank()) return View.GONE

        return when (nextState) {
            NextViewState.SelectReturnAddress, NextViewState.Complete -> View.VISIBLE
            NextViewState.SelectShippingOrPickupOption,
            NextViewState.SelectShippingOption -> View.GONE
        }
    }

    /**
     * The flag passed to the selector is true only from the shipping-only step.
     */
    private fun onShippingNextStepClick(nextState: NextViewState) {
        when (nextState) {
            NextViewState.SelectShippingOption -> openShippingOptionSelectionActivity(true)
            NextViewState.SelectShippingOrPickupOption -> openShippingOptionSelectionActivity(false)
            NextViewState.SelectReturnAddress, NextViewState.Complete -> openAddressSelectionActivity()
        }
    }

    private fun openAddressSelectionActivity() {
        Intent(fragment.context, MyAddressListActivity::class.java).apply {
            putExtra("ShowAddressExplanation", true)
            // The chosen address comes back through the fragment's activity result under this
            // request code.
            fragment.startActivityForResult(this, MpRequestCode.SELECT_ADDRESS)
        }
    }

    /**
     * The ad and participant ids are read from the hosting activity's intent extras and are null
     * when either the activity or the extra is absent.
     */
    private fun openShippingOptionSelectionActivity(isShippingByDefault: Boolean) {
        val intent = ShippingOptionSelectorActivity.getLaunchIntent(
            container.context,
            isShippingByDefault,
            fragment.activity?.intent?.getStringExtra("adId"),
            fragment.activity?.intent?.getStringExtra("otherParticipantId"),
            false
        )
        // The selected service comes back through the fragment's activity result under this
        // request code.
        fragment.startActivityForResult(
            intent,
            MpRequestCode.SHIPPING_SERVICE
        )
    }

    private fun setNextViewState(
        nextState: NextViewState,
        shippingService: ShippingService?,
        senderAddress: UserAddress?
    ) {
        // The icon, label and explanation views are looked up inside the next-step row, not
        // directly in the container.
        val nextStepView = container.findViewById<View>(R.id.shippingNextStepView)

        nextStepView
            .findViewById<ImageView>(R.id.nextStepIcon)
            .setImageResource(getNextStateIcon(nextState, shippingService))

        nextStepView.findViewById<TextView>(R.id.nextStepLabel).apply {
            text = getNextViewStateLabel(nextState, shippingService)
        }

        val nextViewStateExplanation =
            getNextStepExplanation(nextState, shippingService, senderAddress)

        nextStepView.findViewById<TextView>(R.id.nextStepExplanation).apply {
            text = nextViewStateExplanation
            // The view is hidden when the explanation is blank, as with an option already chosen
            // in the combined selection step.
            visibility = if (nextViewStateExplanation.isBlank()) View.GONE else View.VISIBLE
        }

        // The listener captures this call's state and replaces the previous one, so a tap always
        // follows the latest redraw.
        nextStepView.setOnClickListener { onShippingNextStepClick(nextState) }
    }

    private fun setShippingConditionsView(
        nextState: NextViewState,
        shippingService: ShippingService?
    ) {
        val shippingConditionsView =
            container.findViewById<View>(R.id.shippingConditionsView)

        // Visibility is set independently of the link below.
        shippingConditionsView.visibility = getShippingConditionsViewVisibility(nextState, shippingService)
        // The link is attached whenever a URL exists, even when the row is hidden for a selection
        // step.
        shippingService?.termsAndConditionsUrl?.let { url ->
            processLinkAnnotations(
                shippingConditionsView.findViewById<TextView>(R.id.shippingConditionsTextView),
                *arrayOf<ClickableSpan>(getClickListener(url))
            )
        }
    }

    private fun setShippingRequestOptionView(
        nextState: NextViewState,
        shippingService: ShippingService?
    ) {

        val shippingRequestOptionContainer =
            container.findViewById<View>(R.id.shippingRequestOptionView)

        // The chosen option row appears only once a service has moved the flow on to the address
        // steps.
        shippingRequestOptionContainer.visibility = when (nextState) {
            NextViewState.SelectReturnAddress, NextViewState.Complete -> View.VISIBLE
            NextViewState.SelectShippingOrPickupOption, NextViewState.SelectShippingOption -> View.GONE
        }


        shippingRequestOptionContainer.setOnClickListener {
            // This row reopens the selector in shipping mode only for a non-null shipping service.
            openShippingOptionSelectionActivity(shippingService != null && shippingService.isShippingOption())
        }

        // With a null service the label and price keep whatever text they already had.
        shippingService?.let {
            shippingRequestOptionContainer.findViewById<TextView>(R.id.shippingLabelView).text =
                shippingService.label
            // The cost is converted to a Long before it is formatted.
            shippingRequestOptionContainer.findViewById<TextView>(R.id.shippingPrice).text =
                PriceUtils.centsToPlusEuroString(shippingService.cost.toLong())
        }
    }

    /**
     * Highlighting switches the label and icon to the error color and the row background to the
     * validation error color; calling it with false restores the normal colors.
     */
    fun highlightNextStep(shouldHighlight: Boolean) {
        val validColor = ContextCompat.getColor(
            context,
            if (shouldHighlight) R.color.error else R.color.textAndIcons
        )
        val validBackgroundColor = ContextCompat.getColor(
            context,
            if (shouldHighlight) R.color.validationError else R.color.background01
        )
        // A null tint list removes the error tint and leaves the icon with its own colors.
        val iconTintList = if (shouldHighlight) {
            ColorStateList.valueOf(validColor)
        } else {
            null
        }
        ImageViewCompat.setImageTintList(
            container.findViewById<View>(R.id.shippingRequestView)
                .findViewById<ImageView>(R.id.nextStepIcon),
            iconTintList
        )
        container.findViewById<View>(R.id.shippingRequestView).findViewById<TextView>(
            R.id.nextStepLabel
        ).setTextColor(validColor)
        container.findViewById<View>(R.id.shippingRequestView)
            .findViewById<View>(R.id.shippingNextStepView)
            .setBackgroundColor(validBackgroundColor)
    }

    /**
     * The option row, next-step row and conditions row are all drawn from the same state, computed
     * once here.
     */
    fun setShippingService(shippingService: ShippingService?, senderAddress: UserAddress?) {
        // When shipping requests are disabled, nothing is computed or drawn.
        if (!isShippingRequestEnabled) return

        val nextState = getNextStateForShippingOption(shippingService, senderAddress)

        setShippingRequestOptionView(nextState, shippingService)
        setNextViewState(nextState, shippingService, senderAddress)
        setShippingConditionsView(nextState, shippingService)
    }

    /**
     * The steps of the shipping flow, from choosing an option to having a complete sender address.
     */
    enum class NextViewState {
        SelectShippingOption,
        SelectShippingOrPickupOption,
        SelectReturnAddress,
        Complete
    }
}
