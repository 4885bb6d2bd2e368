/*
 * Holds the views of one shipping-service row, looked up once when the holder is built so the
 * adapter can bind rows without searching again.
 */
package nl.brisabex.android.shipping.services

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class ShippingServiceViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val container: View = itemView
    val packageIconView: ImageView = container.findViewById<ImageView>(R.id.packageIconView)
    /**
     * The price view is forced visible here, whatever visibility the row layout declares.
     */
    val shippingPriceView: TextView = container.findViewById<TextView>(R.id.shippingPriceView).apply { visibility = View.VISIBLE }
    val shippingLabelView: TextView = container.findViewById<TextView>(R.id.shippingLabelView)
    val shippingDescriptionView: TextView = container.findViewById<TextView>(R.id.shippingDescriptionView)
    val shippingServiceItemDivider: View = container.findViewById<View>(R.id.shippingServiceItemDivider)
}
