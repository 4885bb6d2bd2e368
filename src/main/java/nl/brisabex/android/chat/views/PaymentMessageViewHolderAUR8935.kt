/*
 * Extends the shared payment holder with views for an amount breakdown: a label, an other-total
 * row and a services list. Those rows cover shipping, escrow and service costs. Like the base, it
 * resolves each view once when constructed.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brisabex.android.R

class PaymentMessageViewHolderAUR8935(view: View) : BasePaymentMessageViewHolder(view) {
    val paymentAmountLabel: TextView = itemView.findViewById<TextView>(R.id.paymentAmountLabel)

    val shippingLabelInfo: View = itemView.findViewById<LinearLayout>(R.id.shippingLabelInfo)

    /**
     * Groups the other-total label and amount below it.
     */
    val other: View = itemView.findViewById<LinearLayout>(R.id.paymentAmountOther)
    val otherTotalLabel: TextView = itemView.findViewById<TextView>(R.id.otherTotalLabel)
    val otherTotalAmount: TextView = itemView.findViewById<TextView>(R.id.otherTotalAmount)

    /**
     * Unlike the other containers here, this one keeps its ConstraintLayout type, so
     * ConstraintLayout-specific methods stay reachable.
     */
    val explanationComponents: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.paymentAmountExplanationComponents)
    val services: View = itemView.findViewById<LinearLayout>(R.id.paymentAmountServices)
    /**
     * Only the shipping row carries an icon and label. The escrow and service-cost rows expose
     * just an amount. Each row view is searched from itemView rather than its container, and
     * findViewById returns the first match, so these ids must be unique across the whole item
     * layout.
     */
    val servicesShipping: View = itemView.findViewById<LinearLayout>(R.id.servicesShipping)
    val servicesShippingIcon: ImageView = itemView.findViewById<ImageView>(R.id.servicesShippingIcon)
    val servicesShippingLabel: TextView = itemView.findViewById<TextView>(R.id.servicesShippingLabel)
    val servicesShippingAmount: TextView = itemView.findViewById<TextView>(R.id.servicesShippingAmount)
    val servicesEscrow: View = itemView.findViewById<LinearLayout>(R.id.servicesEscrow)
    val servicesEscrowAmount: TextView = itemView.findViewById<TextView>(R.id.servicesEscrowAmount)
    val servicesServiceCosts: View = itemView.findViewById<LinearLayout>(R.id.servicesServiceCosts)
    val servicesServiceCostsAmount: TextView = itemView.findViewById<TextView>(R.id.servicesServiceCostsAmount)
}
