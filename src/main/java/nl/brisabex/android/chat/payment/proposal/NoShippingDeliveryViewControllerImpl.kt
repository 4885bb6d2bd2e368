/*
 * Drives the delivery section when no shipping services are available, offering only a choice
 * between pickup and shipment. Construction shows the pickup selection view, hides the shipping
 * request view and forwards radio clicks to the callback. setShippingService later maps the chosen
 * service back onto the two radio buttons. highlight tints the radio group's background using the
 * validation colour source.
 */
package nl.brisabex.android.chat.payment.proposal

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import nl.brisabex.android.R
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isPickup

/**
 * Delivery view controller for when the Ad/Conversation don't have any shipping services.
 */
class NoShippingDeliveryViewControllerImpl(
    view: View,
    private val callback: FallbackDeliverySelectedCallback,
    colorSource: DeliveryViewController.ValidationColorSource =
        DeliveryViewController.ValidationColorSourceImpl(view.context)
) : DeliveryViewController(
    view = view,
    colorSource = colorSource
) {
    init {
        view.findViewById<View>(R.id.shippingPickupSelectionView).visibility = View.VISIBLE
        view.findViewById<View>(R.id.shippingRequestView).visibility = View.GONE

        view.findViewById<RadioButton>(R.id.pickupView).setOnClickListener { callback.onPickupSelected() }
        view.findViewById<RadioButton>(R.id.shipmentView).setOnClickListener { callback.onDeliverySelected() }
    }

    private fun selectNothing() {
        setUiState(pickupIsChecked = false, shippingIsChecked = false)
    }

    private fun selectPickup() {
        setUiState(pickupIsChecked = true, shippingIsChecked = false)
    }

    private fun selectShipping() {
        setUiState(pickupIsChecked = false, shippingIsChecked = true)
    }

    /**
     * Sets both buttons explicitly, so passing false for both clears the choice completely, which
     * a user cannot do by tapping.
     */
    private fun setUiState(pickupIsChecked: Boolean, shippingIsChecked: Boolean) {
        with(view) {
            findViewById<RadioButton>(R.id.pickupView).isChecked = pickupIsChecked
            findViewById<RadioButton>(R.id.shipmentView).isChecked = shippingIsChecked
        }
    }

    override fun highlight(shouldHighlight: Boolean) {
        view.findViewById<RadioGroup>(R.id.shipmentOrPickup).setBackgroundColor(
            colorSource.getBackgroundColor(shouldHighlight)
        )
    }

    override fun setShippingService(shippingService: ShippingService?) {
        when {
            // The null case must come first so that isPickup runs on a non-null service. Any
            // service that is not a pickup, whatever its kind, checks the shipment button.
            shippingService == null -> selectNothing()
            shippingService.isPickup() -> selectPickup()
            else -> selectShipping()
        }
    }

    interface FallbackDeliverySelectedCallback {
        fun onPickupSelected()
        fun onDeliverySelected()
    }
}
