/*
 * Extends the shared payment holder with views for escrow, shipping and a payment cost link. Every
 * lookup runs once at construction, against the same item view as the base holder.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import nl.brisabex.android.R

class PaymentMessageViewHolder(view: View) : BasePaymentMessageViewHolder(view) {
    val escrowText: TextView = itemView.findViewById<TextView>(R.id.escrowText)
    val escrowIcon: ImageView = itemView.findViewById<ImageView>(R.id.escrowIcon)

    val shippingIcon: ImageView = itemView.findViewById<ImageView>(R.id.shippingIcon)
    val shippingLayoutText: TextView = itemView.findViewById<TextView>(R.id.shippingLayoutText)

    /**
     * Stored as plain View, so only the View API such as visibility is exposed.
     */
    val paymentAmountLayout: View = itemView.findViewById<RelativeLayout>(R.id.paymentAmountLayout)
    val paymentCostKnowMoreView: TextView = itemView.findViewById<TextView>(R.id.paymentCostKnowMoreView)
}
