/*
 * Wraps the shipment and pickup radio buttons of a payment screen. The constructor forwards each
 * button's click to a ShippingTypeClickListener, isShippingChecked reads the shipment button, and
 * setViewFromInitPaymentProposal checks one button from an existing proposal.
 */
package nl.brisabex.android.chat.payment.view

import android.view.View
import android.widget.RadioButton

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.isShipping

class PaymentShippingTypeController(
    private val container: View,
    shippingTypeClickListener: ShippingTypeClickListener
) {

    init {
        with(container) {
            findViewById<RadioButton>(R.id.shipmentView).setOnClickListener {
                shippingTypeClickListener.onShippingSelected()
            }

            findViewById<RadioButton>(R.id.pickupView).setOnClickListener {
                shippingTypeClickListener.onPickupSelected()
            }
        }
    }

    fun isShippingChecked() = container.findViewById<RadioButton>(R.id.shipmentView).isChecked

    fun setViewFromInitPaymentProposal(paymentProposal: PaymentProposal) {
        with(container) {
            // Both buttons are set explicitly, so exactly one ends up checked whatever their
            // earlier state.
            findViewById<RadioButton>(R.id.shipmentView).isChecked = paymentProposal.isShipping()
            findViewById<RadioButton>(R.id.pickupView).isChecked = !paymentProposal.isShipping()
        }
    }

    interface ShippingTypeClickListener {
        fun onShippingSelected()
        fun onPickupSelected()
    }
}
