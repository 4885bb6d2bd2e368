/*
 * Shows a mixed list of shipping choices in a RecyclerView, picking one of three row layouts for
 * each entry by its ShippingSelectionItem subtype. getItemViewType maps each entry to a companion
 * constant, onCreateViewHolder inflates the matching binding for that constant, and
 * onBindViewHolder uses the same constant to cast both holder and item before passing them to a
 * per-type bind method. Tapping a service or fixed-service row reports its ShippingService through
 * serviceClickListener, while delivery-method rows send taps on their info icon to
 * infoIconClickListener. The list is fixed at construction and never changed by the adapter.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.feature.shipping.selection.multi.ShippingSelectionItem.DeliveryMethodItem
import com.evtetec.android.feature.shipping.selection.multi.ShippingSelectionItem.FixedServiceItem
import com.evtetec.android.feature.shipping.selection.multi.ShippingSelectionItem.ServiceItem
import unnamed.DeliveryMethodItemBinding
import unnamed.DeliveryMethodViewHolder
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorFixedServiceItemBinding as FixedServiceBinding
import com.evtetec.android.feature.shipping.selection.multi.FixedServiceViewHolder
import unnamed.ServiceItemBinding as ServiceBinding
import unnamed.ServiceViewHolder
import unnamed.gone
import unnamed.invisible
import com.evtetec.android.core.utils.textAndShow
import com.evtetec.android.core.designsystem.utils.textOrGone
import unnamed.visible

/**
 * Adapter for displaying the delivery methods and services.
 *
 * There are currently 3 types of items: delivery methods, services and fixed services.
 */
class ShippingServiceListAdapter(
    private val items: List<ShippingSelectionItem>,
    private val serviceClickListener: (ShippingService) -> Unit,
    private val infoIconClickListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because this when is an expression with no else branch, it compiles only while these three
     * subtypes cover every ShippingSelectionItem, so a new subtype needs its own branch, constant,
     * holder and bind method.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ServiceItem -> VIEW_TYPE_SHIPPING_SERVICE
        is DeliveryMethodItem -> VIEW_TYPE_DELIVERY_METHOD
        is FixedServiceItem -> VIEW_TYPE_FIXED_SERVICE
    }

    override fun getItemCount(): Int = items.size

    /**
     * The casts rely on RecyclerView handing back a holder created by onCreateViewHolder for the
     * type that getItemViewType gave this position. A mismatch would throw ClassCastException. The
     * else branch cannot be reached with the three defined constants.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = when (viewHolder.itemViewType) {
        VIEW_TYPE_DELIVERY_METHOD -> bindDeliveryMethod(viewHolder as DeliveryMethodViewHolder, items[position] as DeliveryMethodItem)
        VIEW_TYPE_SHIPPING_SERVICE -> bindShippingService(viewHolder as ServiceViewHolder, items[position] as ServiceItem)
        VIEW_TYPE_FIXED_SERVICE -> bindFixedService(viewHolder as FixedServiceViewHolder, items[position] as FixedServiceItem)
        else -> Unit
    }

    /**
     * The click listener is set again on every bind. This replaces the listener left by whatever
     * item the recycled holder showed before, so a tap always reports the current item's service.
     */
    private fun bindFixedService(viewHolder: FixedServiceViewHolder, fixedServiceItem: FixedServiceItem) {
        viewHolder.apply {
            icon.setImageResource(fixedServiceItem.icon)
            name.text = fixedServiceItem.name
            description.text = fixedServiceItem.description
            itemView.setOnClickListener { serviceClickListener(fixedServiceItem.shippingService) }
        }
    }

    private fun bindShippingService(viewHolder: ServiceViewHolder, serviceItem: ServiceItem) {
        viewHolder.apply {
            carrierIcon.setImageResource(serviceItem.carrierIcon)
            name.text = serviceItem.name
            description.textOrGone(serviceItem.description)
            price.text = serviceItem.price

            itemView.setOnClickListener { serviceClickListener(serviceItem.shippingService) }

            // A null or empty oldPrice hides that view. Otherwise the strike-through flag is ORed
            // into the existing paint flags, which keeps any flags already set, before the text is
            // shown.
            if (serviceItem.oldPrice.isNullOrEmpty()) {
                oldPrice.invisible()
            } else {
                oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPrice.textAndShow(serviceItem.oldPrice)
            }

            disclaimer.textOrGone(serviceItem.disclaimer)
        }
    }

    /**
     * Each optional view gets an explicit state in both branches because holders are reused. A
     * label or icon hidden for one item must be shown again when the holder binds an item that has
     * one.
     */
    private fun bindDeliveryMethod(viewHolder: DeliveryMethodViewHolder, deliveryMethodItem: DeliveryMethodItem) {
        viewHolder.apply {
            deliveryMethodIcon.setImageResource(deliveryMethodItem.deliveryMethodIcon)
            deliveryMethodText.text = deliveryMethodItem.deliveryMethodDescription
            if (deliveryMethodItem.deliveryMethodLabelText.isNullOrEmpty()) {
                deliveryMethodLabel.invisible()
            } else {
                deliveryMethodLabel.text = deliveryMethodItem.deliveryMethodLabelText
                deliveryMethodLabel.visible()
            }

            // Only whether deliveryMethodInfoIcon is null decides this. Its value is not applied
            // to the view here, and every visible icon calls the same adapter-wide
            // infoIconClickListener.
            if (deliveryMethodItem.deliveryMethodInfoIcon != null) {
                deliveryMethodInfoIcon.visible()
                deliveryMethodInfoIcon.setOnClickListener { infoIconClickListener() }
            } else {
                deliveryMethodInfoIcon.gone()
            }
        }
    }

    /**
     * Inflation passes false for attachToRoot so that RecyclerView attaches the row itself. Any
     * type other than the three constants throws instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            VIEW_TYPE_DELIVERY_METHOD -> DeliveryMethodViewHolder(DeliveryMethodItemBinding.inflate(inflater, parent, false))
            VIEW_TYPE_SHIPPING_SERVICE -> ServiceViewHolder(ServiceBinding.inflate(inflater, parent, false))
            VIEW_TYPE_FIXED_SERVICE -> FixedServiceViewHolder(FixedServiceBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("unsupported view type: $type")
        }
    }

    /**
     * These values only need to be distinct within this adapter. RecyclerView pools recycled
     * holders by them.
     */
    companion object {
        const val VIEW_TYPE_DELIVERY_METHOD = 0
        const val VIEW_TYPE_SHIPPING_SERVICE = 1
        const val VIEW_TYPE_FIXED_SERVICE = 2
    }
}
