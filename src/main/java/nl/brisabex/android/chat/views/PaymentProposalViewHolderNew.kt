/*
 * Holds the views of one payment-proposal chat row so that an adapter can fill them and show or
 * hide them on each bind without searching the layout again. Every view is looked up once, by id,
 * when the holder is built. The fields cover the main amount, a second total, a breakdown of
 * shipping and escrow services, two action texts, and the message timestamp with its date header.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

/**
 * Every lookup runs in the constructor, so the inflated view must contain each of these ids with a
 * matching view class. A missing id fails on assignment to the non-null property, and a wrong view
 * type fails on the cast.
 */
class PaymentProposalViewHolderNew(view: View) : RecyclerView.ViewHolder(view) {
    val paymentAmount: TextView = itemView.findViewById(R.id.paymentAmount)
    val paymentAmountLabel: TextView = itemView.findViewById(R.id.paymentAmountLabel)

    val shippingLabelInfo: View = itemView.findViewById(R.id.shippingLabelInfo)

    val other: View = itemView.findViewById(R.id.paymentAmountOther)

    val otherTotalLabel: TextView = itemView.findViewById(R.id.otherTotalLabel)

    val otherTotalAmount: TextView = itemView.findViewById(R.id.otherTotalAmount)

    val explanationComponents: ConstraintLayout = itemView.findViewById(R.id.paymentAmountExplanationComponents)
    val services: View = itemView.findViewById(R.id.paymentAmountServices)

    val servicesShipping: View = itemView.findViewById(R.id.servicesShipping)
    val servicesShippingIcon: ImageView = itemView.findViewById(R.id.servicesShippingIcon)
    val servicesShippingLabel: TextView = itemView.findViewById(R.id.servicesShippingLabel)
    val servicesShippingAmount: TextView = itemView.findViewById(R.id.servicesShippingAmount)

    val servicesEscrow: View = itemView.findViewById(R.id.servicesEscrow)
    val servicesEscrowAmount: TextView = itemView.findViewById(R.id.servicesEscrowAmount)

    val primaryActionView: TextView = itemView.findViewById(R.id.primaryActionView)
    val secondaryActionView: TextView = itemView.findViewById(R.id.secondaryActionView)

    val chatMessageTimestamp: TextView = itemView.findViewById(R.id.chatMessageTimestamp)
    val chatDateTimeHeader: TextView = itemView.findViewById(R.id.chatDateTimeHeader)
}
