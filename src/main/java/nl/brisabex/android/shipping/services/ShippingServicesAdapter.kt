/*
 * Binds a fixed list of shipping services to RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills in the icon, price, label
 * and description, then wires a click on the row container to the listener given at construction.
 * The icon comes from the service type and, for parcels only, from the maximum weight. A null
 * label or description shows as empty text.
 */
package nl.brisabex.android.shipping.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.shipping.model.ServiceType
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.WeightInfo
import nl.brisabex.android.utils.PriceUtils

/**
 *
 * RecyclerView Adapter that binds [ShippingService] objects and presents them in an UI view item
 *
 */
class ShippingServicesAdapter(
        private val shippingServices: List<ShippingService>,
        private val shippingServiceClickListener: ShippingServiceClickListener) : RecyclerView.Adapter<ShippingServiceViewHolder>() {

    // Parcels heavier than this get the big packet icon
    private val normalPacketMaxWeight = 10001

    /**
     *
     * Get the icon to attach to a shipping service based on its type and weight constraints
     *
     * @return the icon resource id
     *
     */
    @DrawableRes
    private fun getShippingIcon(shippingService: ShippingService): Int {
        // A service missing either weight info or type gets the normal packet icon. Parcels are
        // sized by weight, letter-like types get the letter icon, and every other type gets the
        // normal icon.
        return shippingService.run {
            if (weightInfo != null && serviceType != null) {
                if (isParcelType(serviceType!!)) {
                    getShippingIconBasedOnWeight(weightInfo!!)
                } else {
                    if (isLetterType(serviceType!!))
                        R.drawable.letter_packet
                    else
                        R.drawable.normal_packet
                }
            } else {
                R.drawable.normal_packet
            }
        }
    }

    @DrawableRes
    private fun getShippingIconBasedOnWeight(weightInfo: WeightInfo): Int {
        // The comparison is strictly greater, so a max of 10001 still gets the normal icon and
        // 10002 gets the big one.
        return if (weightInfo.max > normalPacketMaxWeight)
            R.drawable.big_packet
        else {
            R.drawable.normal_packet
        }
    }

    /**
     * Matches the LETTERBOX enum name in any case, or any type containing "letter", so both
     * "Letter" and "letterbox_small" count as letters.
     */
    private fun isLetterType(type: String) = ServiceType.LETTERBOX.name.equals(type, ignoreCase = true) || type.contains("letter", ignoreCase = true)

    /**
     * Only an exact name match counts, ignoring case: "parcel" matches but "parcel_xl" does not,
     * so the latter never gets a weight-based icon.
     */
    private fun isParcelType(type: String) = ServiceType.PARCEL.name.equals(type, ignoreCase = true)

    override fun getItemCount() = shippingServices.size

    override fun onBindViewHolder(holder: ShippingServiceViewHolder, position: Int) {
        val shippingService = shippingServices[position]
        holder.packageIconView.setImageResource(getShippingIcon(shippingService))
        // The cost is treated as cents and turned into a euro string by PriceUtils.
        holder.shippingPriceView.text = PriceUtils.centsToEuroString(shippingService.cost.toLong())
        holder.shippingLabelView.text = shippingService.label ?: ""
        holder.shippingDescriptionView.text = shippingService.description ?: ""
        holder.shippingServiceItemDivider.visibility = View.VISIBLE
        // The listener captures this position's service, and rebinding a recycled holder replaces
        // it.
        holder.container.setOnClickListener {
            shippingServiceClickListener.onShippingServiceClicked(shippingService)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingServiceViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's params resolve.
        val shippingServiceView = inflater.inflate(R.layout.shipping_option_item, parent, false)
        return ShippingServiceViewHolder(shippingServiceView)
    }

    /**
     *
     * Callback interface to notify clients about a shipping service being chosen
     *
     */
    interface ShippingServiceClickListener {
        fun onShippingServiceClicked(shippingService: ShippingService)
    }
}
